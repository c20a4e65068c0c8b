package nsl;

public enum LoanType {

//   PL Parent PLUS
//   SL Subsidized Stafford
//   SF Sub Fed Stafford
//   SU Unsub Stafford
//   GB Grad PLUS
//   CL Ugd Cnt
//   FI ug Cnt from ICL
//   D# Direct Loan
//   PU Unsub Pk Put
//   NU Unsub Stop Out
//   EU extended Unsub
//   DU Dbl Unsub
	SF, SU, CL, GB, PL, SL, FI,
	/**
	 * One constant per digit covers the D# codes.
	 */
	D0, D1, D2, D3, D4, D5, D6, D7, D8, D9,
	PU, NU, EU, DU;
}
