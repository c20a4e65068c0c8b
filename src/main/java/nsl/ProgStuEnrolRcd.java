/*
 * Program detail built from a line, also holding its StudentEnrol link.
 */
package nsl;

public class ProgStuEnrolRcd extends ProgramDetail {
	StudentEnrol studentEnrol;

	ProgStuEnrolRcd(Program program, String line, StudentEnrol studentEnrol) {
		super(program, line);
		this.studentEnrol = studentEnrol;
	}
}
