/*
 * Runs ReadFile.loadFile on one fixed path and prints any exception raised.
 */
package nsl;

public class LoadFile {

	static ReadFile rf = null;

	public static void main(String[] args) {
		rf = new ReadFile();

		try {
			rf.loadFile("C:\\Users\\jdoe\\Documents\\sample.txt");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
