/*
 * Turns one fixed-width input record into a person keyed by SSN, then collects that person's
 * program memberships, enrolment statuses, loans, loan facts and attendance records as more
 * records arrive. The constructor reads the names, birth date and three Y/N flags by character
 * offsets, then links the student to the first program through addStudentToProgram. Each add
 * method builds an object from the record and looks through its array for an equal entry. If one
 * is found it is returned; otherwise the object goes into the first null slot, or into a larger
 * copy of the array. Loan facts can raise xdead and xdisab, but only when xdeordi is ExcludedYes.
 */
package nsl;

public class Student {
	String ssn;
	String fnm;
	String mnm;
	String lnm;
	String dob;
	String xinsch;
	String xinmil;
	String xdeordi;
	String xdead; // Reported as dead in StudentLoan
	String xdisab; // Reported with disability in StudentLoan
	String xhicred; // Reported as some program with xhicred = "Y"
	/**
	 * Used slots are 0 to studentInProgramsLast - 1, and the rest are null.
	 */
	StudentInProgram[] studentInPrograms;
	/**
	 * Count of used slots, which is also the index the next program is stored at.
	 */
	int studentInProgramsLast;
	StudentEnrol[] studentEnrols;
	/**
	 * Null until the first loan fact arrives. Entries are packed from index 0 and followed by
	 * nulls.
	 */
	StudentLoan[] studentLoans; // distinct set of student loans per student
	StudentLoanFact[] studentLoanFacts;
	StudentAtt[] studentAtts;
	
	// static stuff
	static int ssnStart = 51;
	static int ssnStop = 60;
	static int fnmStart = 60;
	static int fnmStop = 95;
	static int mnmStart = 95;
	static int mnmStop = 130;
	static int lnmStart = 130;
	static int lnmStop = 165;
	static int dobStart = 165;
	static int dobStop = 173;
	static int xinschStart = 174;
	static int xinschStop = 175;
	static int xinmilStart = 175;
	static int xinmilStop = 176;
	static int xdeordiStart = 176;
	static int xdeordiStop = 177;
	/**
	 * The flag fields are given these exact instances. addStudentLoanFact compares xdeordi with
	 * ==, so only this ExcludedYes object counts as yes, not another equal string.
	 */
	static String ExcludedYes = "Y";
	static String ExcludedNo = "N";
	/**
	 * Worked out once when the class loads (95 - 60 = 35). Changing fnmStart or fnmStop later does
	 * not update it.
	 */
	static int nmLen = fnmStop - fnmStart;

	/**
	 * Constructor
	 * @param geFile
	 * @param program
	 * @param record
	 */
	Student(GeFile geFile, Program program, String record) {
		this.ssn = new String (record.substring(ssnStart, ssnStop));
		// A record shorter than fnmStop (95) is echoed to standard output. The next substring then
		// throws StringIndexOutOfBoundsException, so the printed line shows the record that
		// failed.
		if (record.length() < fnmStop) {
			System.out.println(record);
		}
		// Each of the three names is taken as its raw 35-character field and passed to
		// geFile.names.getName, and the result is stored.
		this.fnm = geFile.names.getName(record.substring(fnmStart, fnmStop));
		this.mnm = geFile.names.getName(record.substring(mnmStart, mnmStop));
		this.lnm = geFile.names.getName(record.substring(lnmStart, lnmStop));
		this.dob = GeFile.dateManualIntern(record.substring(dobStart, dobStop)); 
		// Only an uppercase 'Y' gives ExcludedYes. A space, a lowercase 'y' or any other character
		// gives ExcludedNo.
		this.xinsch = (record.charAt(xinschStart) == 'Y' ? ExcludedYes : ExcludedNo);
		this.xinmil = (record.charAt(xinmilStart) == 'Y' ? ExcludedYes : ExcludedNo);
		this.xdeordi = (record.charAt(xdeordiStart) == 'Y' ? ExcludedYes : ExcludedNo);
		// These three start as No. Later loan facts, or a StudentInProgram whose xhicred is Y, can
		// only raise them to Yes.
		this.xdead = ExcludedNo;
		this.xdisab = ExcludedNo;
		this.xhicred = ExcludedNo;
		// The capacity is 1 because exactly one program is added on the next line. A second
		// program makes the array grow to 6.
		this.studentInPrograms = new StudentInProgram[1];
		addStudentToProgram(program, record);
	}

	/**
	 * Extract the SSN of the input record, to find the correct student by SSN
	 * @param record
	 * @return
	 */
	static String getSsnFromInput(String record) {
		// Uses the same range as the constructor, so the key it returns matches the ssn field of a
		// Student built from the same layout.
		return record.substring(ssnStart, ssnStop);
	}

	/**
	 * Add the demographics of a student to a program in which he/she participates
	 * @param program
	 * @param record
	 * @return
	 */
	StudentInProgram addStudentToProgram(Program program, String record) {
		// The StudentInProgram constructor registers itself with program and may set this.xhicred,
		// so these side effects happen before the object is stored here.
		StudentInProgram studentInProgram = new StudentInProgram(program, this, record);
		// add to 'program' also
		if (studentInProgramsLast == studentInPrograms.length) {
			// resize
			StudentInProgram[] temp = new StudentInProgram[studentInPrograms.length + 5]; // extend by 5 at a time
			for (int i = 0; i < studentInPrograms.length; i++) {
				temp[i] = studentInPrograms[i];
			}
			this.studentInPrograms = temp;	
		}
		studentInPrograms[studentInProgramsLast++] = studentInProgram;
		return studentInProgram;
	}

	/**
	 * Given a Program, find the corresponding StudentInProgram for that Program
	 * @param program
	 * @return
	 */
	StudentInProgram findStudentInProgram(Program program) {
		// Only the used slots are searched, and programs are compared by reference. The first
		// match is returned, or null if the student is not in that program.
		for (int i = 0; i < studentInProgramsLast; i++) {
			if (studentInPrograms[i].getProgram() == program) {
				return studentInPrograms[i];
			}
		}
		return null;
	}

	/**
	 * Add a school enrolment status of the student, unless one for the same school and status date
	 * has already been added
	 * @param record
	 * @return
	 */
	StudentEnrol addStudentEnrol(String record) {
		if (studentEnrols == null) {
			// The array is created on the first enrolment with 4 slots.
			studentEnrols = new StudentEnrol[4]; // this is just a guess
		}
		int i;
		// The enrolment is built before the duplicate check, so its school is registered in
		// StudentEnrol's static table even when the enrolment turns out to be a duplicate.
		StudentEnrol studentEnrol = new StudentEnrol(record);
		School enrlSch = studentEnrol.school;
		String enrlStatDt = studentEnrol.enrlStatDt;
		for (i = 0; i < studentEnrols.length; i++) {
			if (studentEnrols[i] == null) {
				studentEnrols[i] = studentEnrol;
				// this is a new one
				return studentEnrol;
			} else if ((studentEnrols[i].school == enrlSch) && (studentEnrols[i].enrlStatDt.equals(enrlStatDt))) {
				return studentEnrols[i]; // it's already processed
			}
		}
		// this is a new one
		StudentEnrol[] temp = new StudentEnrol[studentEnrols.length + 2];
		for (i = 0; i < studentEnrols.length; i++) {
			temp[i] = studentEnrols[i];
		}
		temp[studentEnrols.length] = studentEnrol;
		this.studentEnrols = temp;
		return studentEnrol;
	}

	/**
	 * studentLoans must not be null here. addStudentLoanFact allocates it before calling. Loans
	 * are matched by the id from getIdFromInput, so a known id returns the existing StudentLoan.
	 */
	StudentLoan addStudentLoan(String record) {
		int studentLoanId = StudentLoan.getIdFromInput(record);
		for (int i = 0; i < studentLoans.length; i++) {
			if (studentLoans[i] == null) {
				this.studentLoans[i] = new StudentLoan(record, studentLoanId);
				return studentLoans[i];
			} else if (studentLoans[i].id == studentLoanId) {
				return studentLoans[i];
			}
		}
		// this is a new studentLoan
		StudentLoan[] temp = new StudentLoan[studentLoans.length + 10];
		for (int i = 0; i < studentLoans.length; i++) {
			temp[i] = studentLoans[i];
		}
		StudentLoan studentLoan = new StudentLoan(record, studentLoanId);
		temp[studentLoans.length] = studentLoan;
		this.studentLoans = temp;
		return studentLoan;
	}

	/**
	 * Add one fact to the set of loan facts. The fact may apply to a new or pre-existing loan.
	 * @param record
	 * @return
	 */
	StudentLoanFact addStudentLoanFact(String record) {
		if (this.studentLoans == null) {
			// Both arrays are allocated together on the first fact, with 5 loan slots and 10 fact
			// slots.
			this.studentLoans = new StudentLoan[5];
			this.studentLoanFacts = new StudentLoanFact[10];
		}
		// The loan is looked up or created first, so every fact for the same loan id points to the
		// same StudentLoan object. The == loan comparison in the duplicate check depends on this.
		StudentLoanFact studentLoanFact = new StudentLoanFact(this.addStudentLoan(record), record);
		for (int i = 0; i < studentLoanFacts.length; i++) {
			if (studentLoanFacts[i] == null) {
				this.studentLoanFacts[i] = studentLoanFact;
				// xdead takes precedence here. A fact that counts as dead does not also raise
				// xdisab. A fact found to be a duplicate leaves both flags as they are.
				if (this.xdeordi == ExcludedYes) {
					if (studentLoanFact.isDead()) {
						this.xdead = ExcludedYes;
					} else if (studentLoanFact.isDisabled()) {
						this.xdisab = ExcludedYes;
					}
				}
				return studentLoanFact;
			} else if ((studentLoanFacts[i].studentLoan == studentLoanFact.studentLoan)
						&& (studentLoanFacts[i].xDisab.equals(studentLoanFact.xDisab))
						&& (studentLoanFacts[i].xStartDt.equals(studentLoanFact.xStartDt))
						&& (studentLoanFacts[i].xStatDt.equals(studentLoanFact.xStatDt))){
				return studentLoanFacts[i]; // It's already processed
			}
		}
		// It's a new fact
		StudentLoanFact[] temp = new StudentLoanFact[studentLoanFacts.length + 10];
		for (int i = 0; i < studentLoanFacts.length; i++) {
			temp[i] = studentLoanFacts[i];
		}
		temp[studentLoanFacts.length] = studentLoanFact;
		this.studentLoanFacts = temp;
		// A fact that needs a larger array sets the flags from the same xStat codes and xDisab, and
		// likewise only when xdeordi is ExcludedYes. In both paths the flags are only raised to
		// Yes, never reset.
		if (this.xdeordi == ExcludedYes) {
			if ((studentLoanFact.xStat.equals("DE")) || (studentLoanFact.xStat.equals("DD"))) {
				this.xdead = ExcludedYes;
			} else if ((studentLoanFact.xStat.equals("DI"))
					|| (studentLoanFact.xStat.equals("DS"))
					|| (studentLoanFact.xStat.equals("PD"))
					|| (studentLoanFact.xStat.equals("VA"))
					|| (studentLoanFact.xDisab.equals("Y"))) {
				this.xdisab = ExcludedYes;
			}
		}
		return studentLoanFact;
	}

	StudentAtt addStudentAtt(String record) {
		// Created on the first attendance record with 3 slots.
		if (this.studentAtts == null) {
			this.studentAtts = new StudentAtt[3];
		}
		StudentAtt studentAtt = new StudentAtt(record);
		for (int i = 0; i < studentAtts.length; i++) {
			if (studentAtts[i] == null) {
				this.studentAtts[i] = studentAtt;
				// this is a new att
				return studentAtt;
			} else if (studentAtts[i].attSchCode.equals(studentAtt.attSchCode) 
					&& studentAtts[i].attCipCode.equals(studentAtt.attCipCode)
					&& studentAtts[i].attCredLvl.equals(studentAtt.attCredLvl)
					&& studentAtts[i].attBegDt.equals(studentAtt.attBegDt)
					&& studentAtts[i].attEndDt.equals(studentAtt.attEndDt)){
				return studentAtts[i]; // it's already processed
			}
		}
		// this is a new att; grow the attendance array
		StudentAtt[] temp = new StudentAtt[studentAtts.length + 5];
		for (int i = 0; i < studentAtts.length; i++) {
			temp[i] = studentAtts[i];
		}
		temp[studentAtts.length] = studentAtt;
		this.studentAtts = temp;
		return studentAtt;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}
	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public String getXinsch() {
		return xinsch;
	}

	public void setXinsch(String xinsch) {
		this.xinsch = xinsch;
	}

	public String getXinmil() {
		return xinmil;
	}

	public void setXinmil(String xinmil) {
		this.xinmil = xinmil;
	}

	public String getXdeordi() {
		return xdeordi;
	}

	public void setXdeordi(String xdeordi) {
		this.xdeordi = xdeordi;
	}

	/**
	 * Returns the whole array, including the null slots after the used ones. Use
	 * getStudentInProgramsLast for the count.
	 */
	public StudentInProgram[] getStudentInPrograms() {
		return studentInPrograms;
	}

	public void setStudentInPrograms(StudentInProgram[] studentInPrograms) {
		this.studentInPrograms = studentInPrograms;
	}

	public int getStudentInProgramsLast() {
		return studentInProgramsLast;
	}

	/**
	 * The value must stay between 0 and the array length. addStudentToProgram writes at this
	 * index, and findStudentInProgram reads up to it.
	 */
	public void setStudentInProgramsLast(int studentInProgramsLast) {
		this.studentInProgramsLast = studentInProgramsLast;
	}

	public StudentEnrol[] getStudentEnrols() {
		return studentEnrols;
	}

	public void setStudentEnrols(StudentEnrol[] studentEnrols) {
		this.studentEnrols = studentEnrols;
	}

	public StudentLoan[] getStudentLoans() {
		return studentLoans;
	}

	public void setStudentLoans(StudentLoan[] studentLoans) {
		this.studentLoans = studentLoans;
	}

	public StudentLoanFact[] getStudentLoanFacts() {
		return studentLoanFacts;
	}

	public void setStudentLoanFacts(StudentLoanFact[] studentLoanFacts) {
		this.studentLoanFacts = studentLoanFacts;
	}

	public StudentAtt[] getStudentAtts() {
		return studentAtts;
	}

	public void setStudentAtts(StudentAtt[] studentAtts) {
		this.studentAtts = studentAtts;
	}

	public static int getSsnStart() {
		return ssnStart;
	}

	/**
	 * The static offset setters affect every record parsed after the call, for all students.
	 */
	public static void setSsnStart(int ssnStart) {
		Student.ssnStart = ssnStart;
	}

	public static int getSsnStop() {
		return ssnStop;
	}

	public static void setSsnStop(int ssnStop) {
		Student.ssnStop = ssnStop;
	}

	public static int getFnmStart() {
		return fnmStart;
	}

	public static void setFnmStart(int fnmStart) {
		Student.fnmStart = fnmStart;
	}

	public static int getFnmStop() {
		return fnmStop;
	}

	public static void setFnmStop(int fnmStop) {
		Student.fnmStop = fnmStop;
	}

	public static int getMnmStart() {
		return mnmStart;
	}

	public static void setMnmStart(int mnmStart) {
		Student.mnmStart = mnmStart;
	}

	public static int getMnmStop() {
		return mnmStop;
	}

	public static void setMnmStop(int mnmStop) {
		Student.mnmStop = mnmStop;
	}

	public static int getLnmStart() {
		return lnmStart;
	}

	public static void setLnmStart(int lnmStart) {
		Student.lnmStart = lnmStart;
	}

	public static int getLnmStop() {
		return lnmStop;
	}

	public static void setLnmStop(int lnmStop) {
		Student.lnmStop = lnmStop;
	}

	public static int getDobStart() {
		return dobStart;
	}

	public static void setDobStart(int dobStart) {
		Student.dobStart = dobStart;
	}

	public static int getDobStop() {
		return dobStop;
	}

	public static void setDobStop(int dobStop) {
		Student.dobStop = dobStop;
	}

	public static int getXinschStart() {
		return xinschStart;
	}

	public static void setXinschStart(int xinschStart) {
		Student.xinschStart = xinschStart;
	}

	public static int getXinschStop() {
		return xinschStop;
	}

	public static void setXinschStop(int xinschStop) {
		Student.xinschStop = xinschStop;
	}

	public static int getXinmilStart() {
		return xinmilStart;
	}

	public static void setXinmilStart(int xinmilStart) {
		Student.xinmilStart = xinmilStart;
	}

	public static int getXinmilStop() {
		return xinmilStop;
	}

	public static void setXinmilStop(int xinmilStop) {
		Student.xinmilStop = xinmilStop;
	}

	public static int getXdeordiStart() {
		return xdeordiStart;
	}

	public static void setXdeordiStart(int xdeordiStart) {
		Student.xdeordiStart = xdeordiStart;
	}

	public static int getXdeordiStop() {
		return xdeordiStop;
	}

	public static void setXdeordiStop(int xdeordiStop) {
		Student.xdeordiStop = xdeordiStop;
	}

	public static String getExcludedYes() {
		return ExcludedYes;
	}

	public static void setExcludedYes(String excludedYes) {
		ExcludedYes = excludedYes;
	}

	public static String getExcludedNo() {
		return ExcludedNo;
	}

	public static void setExcludedNo(String excludedNo) {
		ExcludedNo = excludedNo;
	}

	public static int getNmLen() {
		return nmLen;
	}

	public static void setNmLen(int nmLen) {
		Student.nmLen = nmLen;
	}

	// non-static stuff
	String getNameCombo() {
		// The middle part is left out when mnm is empty. For example, lnm "A", fnm "B" and mnm ""
		// give "A, B", and mnm "C" gives "A, B, C".
		return (lnm + ", " + fnm + (mnm.length() > 0 ? (", " + mnm) : "")); // human-readable
	}

	String getSsnFormatted() { // for output reporting
		// Splits the 9 digits as 3-2-4. For example, "123456789" becomes "123-45-6789". It needs
		// at least 5 characters.
		return (ssn.substring(0, 3) + "-" + ssn.substring(3, 5) + "-" + ssn.substring(5));
	}

}
