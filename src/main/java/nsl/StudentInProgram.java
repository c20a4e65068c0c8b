/*
 * Holds one student's membership in one program, built from the same record that creates or
 * extends a Student. The constructor passes the record to ProgramDetail, reads the student id,
 * evaluation period and four Y/N flags, copies a Y xhicred onto the Student and registers itself
 * with the program. Later enrolment, loan-fact and attendance records come in through the add
 * methods. Each first stores the shared object on the Student, which removes duplicates, then
 * keeps its own per-program record in this object's array without any duplicate check.
 */
package nsl;

public class StudentInProgram extends ProgramDetail {
	String stuId;
	String qualEvalPeriod;
	String xrt;
	String xhicred; // if 'Y', the student is marked as well
	String xssa;
	String xdcas;
	ProgStuGeRcd[] progStuGeRcds;
	ProgStuEnrolRcd[] progStuEnrolRcds;
	ProgStuLoanFactRcd[] progStuLoanFactRcds;
	ProgStuAttRcd[] progStuAttRcds;
	int geRcdsLast;
	// Included for convenience:
	Program program;
	Student student;
	/**
	 * The number of GeRcds actually being used
	 */
	int geRcdForStudentInProgramLast;
	// static stuff
	static int stuIdStart = 33;
	static int stuIdStop = 38;
	static int qualEvalPeriodStart = 50;
	static int qualEvalPeriodStop = 51;
	static int xrtStart = 173;
	static int xrtStop = 174;
	static int xhicredStart = 177;
	static int xhicredStop = 178;
	static int xssaStart = 178;
	static int xssaStop = 179;
	static int xdcasStart = 179;
	static int xdcasStop = 180;
	

	/**
	 * Constructor
	 * @param program
	 * @param student
	 * @param record
	 */
	StudentInProgram(Program program, Student student, String record) {
		// The superclass reads its own fields from the record before anything here is set.
		super(program, record);
		this.student = student;
		this.stuId = GeFile.manualIntern(record.substring(stuIdStart, stuIdStop));
		this.qualEvalPeriod = Program.evalPeriodCharToString(record.charAt(qualEvalPeriodStart));
		this.xrt = (record.charAt(xrtStart) == 'Y' ? Student.ExcludedYes : Student.ExcludedNo);
		// This can only raise Student.xhicred to Yes. A later program whose flag is N does not
		// clear it, so the student stays marked once any program is marked.
		if (record.charAt(xhicredStart) == 'Y') {
			this.xhicred = Student.ExcludedYes;
			// Need to add student to Excluded ones since this may be the first GE program that the student is part of.
			student.xhicred = this.xhicred;
		} else {
			this.xhicred = Student.ExcludedNo;
		}
		this.xssa = (record.charAt(xssaStart) == 'Y' ? Student.ExcludedYes : Student.ExcludedNo);
		this.xdcas = (record.charAt(xdcasStart) == 'Y' ? Student.ExcludedYes : Student.ExcludedNo);
		// Starts with 1 slot, and addGeRcdToStudentInProgram grows it by 2 as needed: 1, then 3,
		// then 5.
		this.progStuGeRcds = new ProgStuGeRcd[1];
		this.program = program;
		// Registration comes last, so the program receives an object whose fields are all set.
		// Student.addStudentToProgram stores it only after this constructor returns.
		program.addStudentToProgram(this);
	}


	public String getStuId() {
		return stuId;
	}


	public void setStuId(String stuId) {
		this.stuId = stuId;
	}


	public String getLineNo() {
		return String.valueOf(lineNo);
	}


	public void setLineNo(String lineNo) {
		// A value that is not a number throws NumberFormatException.
		this.lineNo = Integer.parseInt(lineNo);
	}


	public String getQualEvalPeriod() {
		return qualEvalPeriod;
	}


	public void setQualEvalPeriod(String qualEvalPeriod) {
		this.qualEvalPeriod = qualEvalPeriod;
	}


	public String getXrt() {
		return xrt;
	}


	public void setXrt(String xrt) {
		this.xrt = xrt;
	}


	public String getXhicred() {
		return xhicred;
	}


	public void setXhicred(String xhicred) {
		this.xhicred = xhicred;
	}


	public String getXssa() {
		return xssa;
	}


	public void setXssa(String xssa) {
		this.xssa = xssa;
	}


	public String getXdcas() {
		return xdcas;
	}


	public void setXdcas(String xdcas) {
		this.xdcas = xdcas;
	}


	public ProgStuGeRcd[] getProgStuGeRcds() {
		return progStuGeRcds;
	}


	public void setProgStuGeRcds(ProgStuGeRcd[] ProgStuGeRcds) {
		this.progStuGeRcds = ProgStuGeRcds;
	}


	public int getGeRcdsLast() {
		return geRcdsLast;
	}


	public void setGeRcdsLast(int geRcdsLast) {
		this.geRcdsLast = geRcdsLast;
	}


	public Program getProgram() {
		return program;
	}


	public void setProgram(Program program) {
		this.program = program;
	}


	public Student getStudent() {
		return student;
	}


	public void setStudent(Student student) {
		this.student = student;
	}


	/**
	 * Extract the (interned) student id of the input record
	 * @param record
	 * @return
	 */
	static String getStuIdFromInput(String record) {
		// intern() returns the pooled instance, so equal ids taken from different records are the
		// same String object.
		return record.substring(stuIdStart, stuIdStop).intern();
	}


	
	/**
	 * add to array within StudentInProgram
	 * @param progStuGeRcd
	 */
	void addGeRcdToStudentInProgram(ProgStuGeRcd progStuGeRcd) {
		// When the array is full, its used entries are copied into one 2 slots larger before the
		// new record is written at the count.
		if (this.geRcdForStudentInProgramLast == progStuGeRcds.length) {
			ProgStuGeRcd[] temp = new ProgStuGeRcd[this.geRcdForStudentInProgramLast + 2];
			for (int i = 0; i < this.geRcdForStudentInProgramLast; i++) {
				temp[i] = progStuGeRcds[i];
			}
			progStuGeRcds = temp;
		}
		progStuGeRcds[this.geRcdForStudentInProgramLast++] = progStuGeRcd;
	}
	
	
	void addStudentEnrol(String record) {
		if (this.progStuEnrolRcds == null) {
			this.progStuEnrolRcds = new ProgStuEnrolRcd[3]; // guess
		}
		// The Student returns either a new StudentEnrol or an existing equal one. So records from
		// different programs can share one StudentEnrol, and a duplicate record still gets its own
		// per-program entry.
		ProgStuEnrolRcd progStuEnrolRcd = new ProgStuEnrolRcd(this.program, record, this.student.addStudentEnrol(record));
		for (int i = 0; i < this.progStuEnrolRcds.length; i++) {
			if (this.progStuEnrolRcds[i] == null) {
				this.progStuEnrolRcds[i] = progStuEnrolRcd;
				return;
			}
		}
		// Reached only when no slot is null. The array grows by 10, and the new record takes the
		// first added slot.
		ProgStuEnrolRcd[] temp = new ProgStuEnrolRcd[this.progStuEnrolRcds.length + 10];
		for (int i = 0; i < this.progStuEnrolRcds.length; i++) {
			temp[i] = this.progStuEnrolRcds[i];
		}
		temp[this.progStuEnrolRcds.length] = progStuEnrolRcd;
		this.progStuEnrolRcds = temp;
	}
	
	
	void addStudentLoanFact(String record) {
		if (this.progStuLoanFactRcds == null) {
			this.progStuLoanFactRcds = new ProgStuLoanFactRcd[10];
		}
		// The shared fact is resolved first, so the Student's xdead and xdisab flags are updated
		// before the per-program record is stored.
		ProgStuLoanFactRcd progStuLoanFactRcd = new ProgStuLoanFactRcd(this.program, record, this.student.addStudentLoanFact(record));
		for (int i = 0; i < this.progStuLoanFactRcds.length; i++) {
			if (this.progStuLoanFactRcds[i] == null) {
				this.progStuLoanFactRcds[i] = progStuLoanFactRcd;
				return;
			}
		}
		ProgStuLoanFactRcd[] temp = new ProgStuLoanFactRcd[this.progStuLoanFactRcds.length + 10];
		for (int i = 0; i < this.progStuLoanFactRcds.length; i++) {
			temp[i] = this.progStuLoanFactRcds[i];
		}
		temp[this.progStuLoanFactRcds.length] = progStuLoanFactRcd;
		this.progStuLoanFactRcds = temp;
	}

	
	void addStudentAtt(String record) {
		if (this.progStuAttRcds == null) {
			this.progStuAttRcds = new ProgStuAttRcd[3];
		}
		// As with enrolments, the attendance object may be an existing one shared with other
		// programs. This array grows by 5 when full.
		ProgStuAttRcd progStuAttRcd = new ProgStuAttRcd(this.program, record, this.student.addStudentAtt(record));
		for (int i = 0; i < this.progStuAttRcds.length; i++) {
			if (this.progStuAttRcds[i] == null) {
				this.progStuAttRcds[i] = progStuAttRcd;
				return;
			}
		}
		ProgStuAttRcd[] temp = new ProgStuAttRcd[this.progStuAttRcds.length + 5];
		for (int i = 0; i < this.progStuAttRcds.length; i++) {
			temp[i] = this.progStuAttRcds[i];
		}
		temp[this.progStuAttRcds.length] = progStuAttRcd;
		this.progStuAttRcds = temp;
	}

}
