/*
 * Plain data holder for a school code, a one-character status and two date strings.
 */
package nsl;

public class StudentInSchool {
	String inSchCode; 
	char enrlStat; 
	String enrlStatDt, certDt;
}
