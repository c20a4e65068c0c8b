/*
 * Parses one attendance record, using fixed offsets, into six strings: school code, trimmed school
 * name, CIP code, credential level, and begin and end dates. Student.addStudentAtt uses all of
 * these except the school name as its duplicate key.
 */
package nsl;

public class StudentAtt {
	String attSchCode;
	String attSchNm;
	String attCipCode;
	String attCredLvl;
	String attBegDt;
	String attEndDt;
	// for input records
	private static int attSchCodeStart = 50;
	private static int attSchCodeStop = 56;
	private static int attSchNmStart = 56;
	private static int attSchNmStop = 121;
	private static int attCipCodeStart = 121;
	private static int attCipCodeStop = 127;
	private static int attCredLvlStart = 127;
	private static int attCredLvlStop = 129;
	private static int attBegDtStart = 129;
	private static int attBegDtStop = 137;
	private static int attEndDtStart = 137;
	private static int attEndDtStop = 145;
	
	/**
	 * Constructor
	 * @param record
	 */
	StudentAtt(String record) {
		this.attSchCode = GeFile.manualIntern(record.substring(attSchCodeStart, attSchCodeStop));
		// Only the name is trimmed. The other fields keep any padding, and the duplicate
		// comparison includes it.
		this.attSchNm = GeFile.manualIntern(record.substring(attSchNmStart, attSchNmStop).trim());
		this.attCipCode = GeFile.manualIntern(record.substring(attCipCodeStart, attCipCodeStop));
		this.attCredLvl = GeFile.manualIntern(record.substring(attCredLvlStart, attCredLvlStop));
		this.attBegDt = GeFile.dateManualIntern(record.substring(attBegDtStart, attBegDtStop));
		this.attEndDt = GeFile.dateManualIntern(record.substring(attEndDtStart, attEndDtStop));
	}
}
