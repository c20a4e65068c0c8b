package nsl;

/**
 * Each constant name is the two-letter flag code itself. valueOf on an unlisted code throws
 * IllegalArgumentException.
 */
public enum LoanStatus {

	/*
	 * OID Status Flags
	 */
	DA, // Deferment Added

	MI, // In Grace on File - only on OID

	DI, // Disbursed on File - only on OID

	DS, // Disbursed on File in the same year -only on OID

	IA, // Inactive Balance Added - only on OID

	DE, // Deferment Ended

	DD, // Deferment Deleted

	PD, // Partial Disbursement

	VA, // Primary Entity Previously Consolidated VIA OID

	IM, // Reactivated No In Grace For Disbursement

	IP, // Reactivated In Grace for Partial Disbursement

	ID, // Reactivated In Grace for Disbursement

	CA, // Closed School Discharge applied

	BK, // Loan discharged due to bankruptcy

	RP, // Ready for PNW processing

	FB, // Forbearance Added

	IG;// Inactive Balance Grace Period Added

}
