/*
 * Program detail built from a line, also holding its StudentAtt.
 */
package nsl;

public class ProgStuAttRcd extends ProgramDetail {
	StudentAtt studentAtt;

	ProgStuAttRcd(Program program, String line, StudentAtt studentAtt) {
		super(program, line);
		this.studentAtt = studentAtt;
	}
}
