/*
 * Holds an operation's nullable success flag and nullable error (code plus message), filled from
 * JSON by the serialized names and carried through Android Parcels by hand-written read and write
 * pairs. tryTransformError always yields a failing Single, swapping an HTTP failure for
 * AddToOrderFailedException when its body carries an error message. Each parcel step catches
 * exceptions, reports them through HandleExceptionUtils and returns null on read.
 */
package com.melvovan.mobile.product.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.helper.AddToOrderFailedException
import io.reactivex.Single
import retrofit2.HttpException

data class OperationResult(
  @SerializedName("succeeded")
  val succeeded: Boolean?,
  @SerializedName("error")
  val error: Error?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OperationResult> = Creator()

    @JvmStatic
    fun tryTransformError(e: Throwable): Single<OperationResult> {
      var exception: Throwable = e
      // Non-HTTP throwables skip parsing and are emitted unchanged.
      if (e is HttpException) {
        // 尝试转换为 error 并拿到 errorBody
        exception = runCatching {
          // A missing response or body gives a null string, for which Gson returns null, so the
          // original exception is kept.
          val errorStr = e.response()?.errorBody()?.string()
          val errorRes =
            GsonBuilder().setLenient().create().fromJson(errorStr, OperationResult::class.java)
          // For example, a body of {"error":{"errorMsg":""}} keeps e, while a non-empty errorMsg
          // wraps the parsed Error.
          if (errorRes?.error?.errorMsg?.isNotEmpty() == true) {
            AddToOrderFailedException(errorRes.error)
          } else e
        }.getOrElse {
          // 转换失败则走原来的流程
          it.printStackTrace()
          // Malformed JSON or any other failure while parsing lands here and falls back to the
          // original exception.
          e
        }
      }
      return Single.error(exception)
    }
  }

  class Creator : Parcelable.Creator<OperationResult> {
    override fun createFromParcel(parcel: Parcel): OperationResult? {
      return try {
        OperationResult(
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else Error.CREATOR.createFromParcel(parcel)
        )
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("createFromParcel", e, "Product")
        null
      }
    }

    override fun newArray(size: Int): Array<OperationResult?>? {
      return try {
        arrayOfNulls(size)
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("newArray", e, "Product")
        null
      }
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    try {
      // succeeded
      if (succeeded == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(if (succeeded) 1 else 0)
      }

      // error
      if (error == null) {
        dest.writeInt(0)
        return
      }
      dest.writeInt(1)
      // Written inline rather than as a nested Parcelable, matching the direct Error.CREATOR read.
      error.writeToParcel(dest, flags)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("writeToParcel", e, "Product")
    }
  }

  override fun describeContents(): Int = 0

  data class Error(
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorMsg")
    val errorMsg: String?
  ) : Parcelable {
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Error> = Creator()
    }

    class Creator : Parcelable.Creator<Error> {
      override fun createFromParcel(parcel: Parcel): Error? {
        return try {
          // Strings are read back in write order, code first, then message.
          Error(parcel.readString(), parcel.readString())
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("createFromParcel", e, "Product")
          null
        }
      }

      override fun newArray(size: Int): Array<Error?>? {
        return try {
          arrayOfNulls(size)
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("newArray", e, "Product")
          null
        }
      }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      try {
        dest.writeString(errorCode)
        dest.writeString(errorMsg)
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("writeToParcel", e, "Product")
      }
    }

    override fun describeContents(): Int = 0
  }
}
