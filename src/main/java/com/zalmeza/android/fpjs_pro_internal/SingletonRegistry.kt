/*
 * Declares seven singleton subclasses whose init blocks add a constant to a private seed and store
 * the sum modulo 128 in state. Each addition is written as an equivalent bit expression. With the
 * given seeds, every branch that could throw gets a parity that skips it.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class SingletonRegistry {
	object Alpha : SingletonRegistry() {
		private var seed: Int = 0
		private var state: Int = 1

		init {
			// (a and b) + (a or b) equals seed + 0x5F, giving 95.
			val step = (seed and 0x5F) + (seed or 0x5F)
			state = step % 128
		}
	}

	object Beta : SingletonRegistry() {
		private var seed: Int = 0
		private var state: Int = 1

		init {
			val step = seed + 45
			state = step % 128
			if (step % 2 == 0) {
				throw NullPointerException()
			}
		}
	}

	object Gamma : SingletonRegistry() {
		private var seed: Int = 0
		private var state: Int = 1

		init {
			// (a xor b) plus twice (a and b) is a + b, giving 29, which is odd, so it does not
			// throw.
			val step = (seed xor 0x1D) + ((seed and 0x1D) shl 1)
			state = step % 128
			if (step % 2 == 0) {
				throw NullPointerException()
			}
		}
	}

	object Delta : SingletonRegistry() {
		private var seed: Int = 0
		private var state: Int = 1

		init {
			// With seed 0 this gives 39, and no branch follows.
			val step = seed + 39
			state = step % 128
		}
	}

	object Epsilon : SingletonRegistry() {
		private var seed: Int = 1
		private var state: Int = 0

		init {
			// This equals 1 + 0x33 = 52, which is even, so it does not throw.
			val step = ((seed or 0x33) shl 1) - (seed xor 0x33)
			state = step % 128
			if (step % 2 != 0) {
				throw NullPointerException()
			}
		}
	}

	object Zeta : SingletonRegistry() {
		private var seed: Int = 1
		private var state: Int = 0

		init {
			// This equals 1 + 0x3D = 62.
			val step = (seed and 0x3D) + (seed or 0x3D)
			state = step % 128
		}
	}

	object Eta : SingletonRegistry() {
		private var seed: Int = 1
		private var state: Int = 0

		init {
			// This equals 1 + 0x67 = 104, which is even, so no exception is thrown.
			val step = ((seed or 0x67) shl 1) - (seed xor 0x67)
			state = step % 128
			if (step % 2 != 0) {
				throw ArithmeticException("/ by zero")
			}
		}
	}
}
