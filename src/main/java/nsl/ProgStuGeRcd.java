/*
 * Parses one fixed-width per-student detail line, tied to a StudentInProgram, into typed fields.
 * Text fields are cut at fixed column offsets and passed through GeFile's intern helper, and dates
 * go through its date variant. Amounts are parsed as int. getRptUnderCombo compares the school,
 * CIP code and credential level the line was reported under with those of the owning program.
 */
package nsl;

public class ProgStuGeRcd extends ProgramDetail {
	String rptUnderSchCode;

	String attBegDt;

	String attBegDtAy;

	String attEndDt;

	String attStat;

	int pivLoanAmt;

	int instDebtAmt;

	int t4LoanAmt;

	int tutAndFeeAmt;

	String debtSrcInd;

	int debtAmt;

	String rptUnderCipCode;

	String rptUnderCredLvl;

	String lenGeProg;

	String lenGeProgMeas;

	String enrlStatDay1;

	int allowAmt;

	StudentInProgram studentInProgram;

	String rptUnderCombo;

	/**
	 * Offsets are start-inclusive, stop-exclusive substring bounds. The last field ends at 148, so
	 * a shorter line throws StringIndexOutOfBoundsException. Columns 56 to 64 are not read here.
	 */
	private static int rptUnderSchCodeStart = 50;

	private static int rptUnderSchCodeStop = 56;

	private static int attBegDtStart = 64;

	private static int attBegDtStop = 72;

	private static int attBegDtAyStart = 72;

	private static int attBegDtAyStop = 80;

	private static int attEndDtStart = 80;

	private static int attEndDtStop = 88;

	private static int attStatStart = 88;

	private static int attStatStop = 89;

	private static int pivLoanAmtStart = 89;

	private static int pivLoanAmtStop = 95;

	private static int instDebtAmtStart = 95;

	private static int instDebtAmtStop = 101;

	private static int t4LoanAmtStart = 101;

	private static int t4LoanAmtStop = 110;

	private static int tutAndFeeAmtStart = 110;

	private static int tutAndFeeAmtStop = 116;

	private static int debtSrcIndStart = 116;

	private static int debtSrcIndStop = 117;

	private static int debtAmtStart = 117;

	private static int debtAmtStop = 126;

	private static int rptUnderCipCodeStart = 126;

	private static int rptUnderCipCodeStop = 132;

	private static int rptUnderCredLvlStart = 132;

	private static int rptUnderCredLvlStop = 134;

	private static int lenGeProgStart = 134;

	private static int lenGeProgStop = 140;

	private static int lenGeProgMeasStart = 140;

	private static int lenGeProgMeasStop = 141;

	private static int enrlStatDay1Start = 141;

	private static int enrlStatDay1Stop = 142;

	private static int allowAmtStart = 142;

	private static int allowAmtStop = 148;

	/**
	 * studentInProgram must be non-null, since its program is read before anything else.
	 * Integer.parseInt accepts only digits with an optional sign, so a blank or space-padded
	 * amount throws NumberFormatException. The widest amounts have nine digits, at most 999999999,
	 * which fits in an int.
	 */
	ProgStuGeRcd(StudentInProgram studentInProgram, String line) {
		super(studentInProgram.program, line);
		rptUnderSchCode = GeFile.manualIntern(line.substring(rptUnderSchCodeStart, rptUnderSchCodeStop));
		attBegDt = GeFile.dateManualIntern(line.substring(attBegDtStart, attBegDtStop));
		attBegDtAy = GeFile.manualIntern(line.substring(attBegDtAyStart, attBegDtAyStop));
		attEndDt = GeFile.dateManualIntern(line.substring(attEndDtStart, attEndDtStop));
		attStat = GeFile.manualIntern(line.substring(attStatStart, attStatStop));
		pivLoanAmt = Integer.parseInt(line.substring(pivLoanAmtStart, pivLoanAmtStop));
		instDebtAmt = Integer.parseInt(line.substring(instDebtAmtStart, instDebtAmtStop));
		t4LoanAmt = Integer.parseInt(line.substring(t4LoanAmtStart, t4LoanAmtStop));
		tutAndFeeAmt = Integer.parseInt(line.substring(tutAndFeeAmtStart, tutAndFeeAmtStop));
		debtSrcInd = GeFile.manualIntern(line.substring(debtSrcIndStart, debtSrcIndStop));
		debtAmt = Integer.parseInt(line.substring(debtAmtStart, debtAmtStop));
		rptUnderCipCode = GeFile.manualIntern(line.substring(rptUnderCipCodeStart, rptUnderCipCodeStop));
		rptUnderCredLvl = GeFile.manualIntern(line.substring(rptUnderCredLvlStart, rptUnderCredLvlStop));
		lenGeProg = GeFile.manualIntern(line.substring(lenGeProgStart, lenGeProgStop));
		lenGeProgMeas = GeFile.manualIntern(line.substring(lenGeProgMeasStart, lenGeProgMeasStop));
		enrlStatDay1 = GeFile.manualIntern(line.substring(enrlStatDay1Start, enrlStatDay1Stop));
		allowAmt = Integer.parseInt(line.substring(allowAmtStart, allowAmtStop));
		this.studentInProgram = studentInProgram;
	}

	/**
	 * The value is computed once and cached, so later changes to the program are not reflected. It
	 * is an empty string when all three reported-under codes equal the program's. Otherwise the
	 * three codes are joined with commas, so school 123456, CIP 510000 and level 02 that do not
	 * match give 123456,510000,02.
	 */
	String getRptUnderCombo() {
		if (rptUnderCombo == null) {
			if (studentInProgram.program.cipCode.equals(rptUnderCipCode) && studentInProgram.program.credLvl.equals(rptUnderCredLvl)
					&& studentInProgram.program.geFile.schCode.equals(rptUnderSchCode)) {
				rptUnderCombo = "";
			} else {
				rptUnderCombo = rptUnderSchCode + "," + rptUnderCipCode + "," + rptUnderCredLvl;
			}
		}

		return rptUnderCombo;
	}
}
