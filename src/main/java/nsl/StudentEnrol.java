package nsl;

public class StudentEnrol {
	School school;
	String enrlStatCode;
	String enrlStatDt;
	String enrlCertDt;
	// static stuff
	static School[] schools = new School[30]; // schools found in the input records
	static int[] schCodeInt = new int[30]; // school codes as int, parallel to schools; 0 = unused slot
	static int enrlSchCodeStart = 50;
	static int enrlSchCodeStop = 56;
	static int schNmStart = 56;
	static int schNmStop = 121;
	static int enrlStatCodeStart = 123;
	static int enrlStatCodeStop = 124;
	static int enrlStatDtStart = 125;
	static int enrlStatDtStop = 133;
	static int enrlCertDtStart = 133;
	static int enrlCertDtStop = 141;
	
	/**
	 * Constructor
	 * @param record
	 */
	StudentEnrol (String record) {
		// Needs a record of at least 141 characters.
		this.school = findInputSchool(record);
		this.enrlStatCode = GeFile.manualIntern(record.substring(enrlStatCodeStart, enrlStatCodeStop));
		this.enrlStatDt = GeFile.dateManualIntern(record.substring(enrlStatDtStart, enrlStatDtStop));
		this.enrlCertDt = GeFile.dateManualIntern(record.substring(enrlCertDtStart, enrlCertDtStop));
	}


	/**
	 * Each StudentEnrol is associated with a school. Schools are kept in a static array for the
	 * whole run and looked up by their code; a new School is created the first time a code is seen.
	 * @param record
	 * @return
	 */
	School findInputSchool(String record) {
		String enrlSchCode = record.substring(enrlSchCodeStart, enrlSchCodeStop);
		// Codes are matched by numeric value. A non-numeric code throws NumberFormatException.
		int enrlSchCodeInt = Integer.parseInt(enrlSchCode);
		for (int i = 0; i < schCodeInt.length; i++) {
			if (schCodeInt[i] == 0) { // not initialized
				schCodeInt[i] = enrlSchCodeInt;
				schools[i] = new School(enrlSchCode, record.substring(schNmStart, schNmStop));
				return schools[i];
			} else if (schCodeInt[i] == enrlSchCodeInt) {
				return schools[i];
			}
		}
		// increase the size of the static array
		School[] temp = new School[schCodeInt.length + 30];
		int[] temp1 = new int[temp.length];
		for (int i = 0; i < schCodeInt.length; i++) {
			temp[i] = schools[i];
			temp1[i] = schCodeInt[i];
		}
		School school = new School(enrlSchCode, record.substring(schNmStart, schNmStop));
		temp[schCodeInt.length] = school;
		temp1[schCodeInt.length] = enrlSchCodeInt;
		schools = temp;
		schCodeInt = temp1;
		return school;
	}


	/**    
	 * Values: F = full, H = half, Q = three-quarter, L = less than half
	 * @param code
	 * @return
	 */
	static String getEnrolName(String code) {
		// Any other code, including a blank one, yields an empty string.
		if (code.equals("F")) {
			return "Full Time";
		} else if (code.equals("H")) {
			return "Half Time";
		} else if (code.equals("Q")) {
			return "Three-Quarter Time";
		} else if (code.equals("L")) {
			return "Less than Half Time";
		} else {
			return "";
		}
	}
	
}
