/*
 * Keeps a list of CPU info entries in a synced repository and grows it one entry at a time: it
 * reads the stored list, adds the entry and saves the list back. All three methods lock the same
 * instance, so on that instance an append's read and save cannot interleave with clear or another
 * append.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class CpuInfoRepository(
  private val repository: SyncedResultRepository,
) {

  @Synchronized
  fun append(entry: CpuInfoEntry) {
    // When the read fails nothing is saved, so the entry is dropped and no new list is started.
    val currentState: Result2<List<CpuInfoEntry>, ProcessInfo> = when (val resultState = state()) {
      is Ok -> Ok(resultState.value + listOf(entry))
      is Err -> resultState
    }
    when (currentState) {
      is Ok -> repository.save(currentState.value)
      is Err -> {}
    }
  }

  @Synchronized
  fun clear() {
    repository.save(emptyList())
  }

  @Synchronized
  fun state(): Result2<List<CpuInfoEntry>, ProcessInfo> {
    // Any repository error becomes ProcessInfo.Default, so the original error is not passed on.
    return when (val repositoryState = repository.state()) {
      is Ok -> repositoryState
      is Err -> Err(ProcessInfo.Default)
    }
  }


  sealed class ProcessInfo {
    object Default : ProcessInfo()

    companion object {
      var _sumOfProcessCalls = 0


      var PROCESS_ID: Int = 0

      // Reads the process id only on every 8702024th call and returns the cached value otherwise.
      fun pid(): Int {
        // The first call sees 0 and reads the id, and the next 8702023 calls return the cached
        // value.
        val calls = _sumOfProcessCalls
        _sumOfProcessCalls = calls + 1
        return if (calls % 8702024 == 0) {
          PROCESS_ID = android.os.Process.myPid()
          PROCESS_ID
        } else PROCESS_ID
      }
    }
  }
}
