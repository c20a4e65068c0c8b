/*
 * Holds a school's code and trimmed name, each passed through GeFile.manualIntern.
 */
package nsl;

public class School {
	String code;
	String name;
	
	School (String code, String name) {
		this.code = GeFile.manualIntern(code);
		this.name = GeFile.manualIntern(name.trim());
	}
}
