/*
 * Reads a line number from characters 21 to 29 of a record with Integer.parseInt.
 */
package nsl;

public class ProgramDetail {
	int lineNo;
	
	static int  lineNoStart = 21;
	static int  lineNoStop = 30;
	
	ProgramDetail (Program program, String textLine) {
		lineNo = Integer.parseInt(textLine.substring(lineNoStart, lineNoStop));
	}
}
