// Stand-in for the Tiny utility library: shared constants (insurer codes).
package com.welrefen.Tiny.constant;

public class AIConstants {

	public enum InsuCom {
		INSURE_TB("I00009"),
		INSURE_HA("I00028");

		private final String code;

		InsuCom(String code) {
			this.code = code;
		}

		@Override
		public String toString() {
			return code;
		}
	}
}
