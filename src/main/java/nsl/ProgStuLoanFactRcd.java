/*
 * Program detail built from a line that also holds its StudentLoanFact.
 */
package nsl;

public class ProgStuLoanFactRcd extends ProgramDetail {
	StudentLoanFact studentLoanFact;

	ProgStuLoanFactRcd(Program program, String line, StudentLoanFact studentLoanFact) {
		super(program, line);
		this.studentLoanFact = studentLoanFact;
	}
}
