/*
 * Drives the whole viewer through Swing: each test starts it with GeView.main, waits for its
 * windows by polling Window.getWindows, and finds components by the names set on them. It then
 * acts through doClick, setText and selection calls run on the event dispatch thread through edt
 * and call. Preferences under GeView's package node are cleared before each test. start stores the
 * sample path so the frame opens directly, while tests with no stored path meet the open dialog
 * first. After each test, a showing open dialog is given the sample and opened, and then every
 * window is disposed, so nothing carries into the next test.
 */
package nsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

/**
 * One test a job of the viewer: each starts the real program through GeView.main, with the stored
 * preferences under the folder the pom names, and works its window as a user would.
 */
public class GeViewTest {

	/**
	 * The 60-second limit is wider than waitWindow's 20 seconds, so a window that never appears
	 * fails with waitWindow's message first.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(60);

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The tests expect the viewer to keep inputFile, autoLoadOff and mmddccyyFormat in this node.
	 */
	private final Preferences prefs = Preferences.userNodeForPackage(GeView.class);

	/**
	 * Set by start or waitFrame; it is the loaded viewer window that most tests work in.
	 */
	private JFrame frame;

	@Before
	public void clearPrefs() throws Exception {
		// Clearing removes inputFile and autoLoadOff left by earlier tests, which would otherwise
		// decide whether the open dialog shows.
		prefs.clear();
	}

	@After
	public void closeWindows() throws Exception {
		// Kept apart from the disposal so that events queued by the open click run before the
		// windows are disposed.
		edt(() -> {
			for (Window w : Window.getWindows()) {
				// Closing the open dialog of a start without a file would end the JVM: open one.
				if (w.isShowing() && "openFileDialog".equals(w.getName())) {
					this.<JTextField>find((Container) w, "openFileTextField").setText(sample().getPath());
					this.<AbstractButton>find((Container) w, "open").doClick();
				}
			}
		});
		// A start that was waiting on that dialog shows its frame afterwards, so close it then.
		edt(() -> {
			for (Window w : Window.getWindows()) {
				// Every known window is disposed, hidden ones included.
				w.dispose();
			}
		});
	}

	// ---- the jobs ----

	@Test
	public void firstStartOpenDialogChecksHeaderBrowsesAndOpens() throws Exception {
		// With empty preferences, main shows the open dialog instead of a frame.
		GeView.main(null);
		JDialog dialog = waitWindow(JDialog.class, d -> "openFileDialog".equals(d.getName()));
		JTextField path = find(dialog, "openFileTextField");
		JLabel status = find(dialog, "fileStatus");
		AbstractButton open = find(dialog, "open");
		// Before any file is open, the dialog's button reads Exit; opened from the frame, it reads
		// Cancel.
		assertEquals("Exit", this.<AbstractButton>find(dialog, "exit").getText());

		// The status and the open button follow each edit of the path: a folder reads as
		// unreadable, and a text file without a valid header reads as not valid.
		edt(() -> path.setText(tmp.getRoot().getPath()));
		assertEquals("Unable to read file", status.getText());
		assertFalse(open.isEnabled());
		File other = tmp.newFile("other.txt");
		Files.write(other.toPath(), "not a completers list".getBytes(StandardCharsets.US_ASCII));
		edt(() -> path.setText(other.getPath()));
		assertEquals("Not a valid file", status.getText());
		assertFalse(open.isEnabled());

		// invokeLater rather than edt, so the test thread can find the chooser while the click
		// that opened it has not returned.
		SwingUtilities.invokeLater(() -> this.<AbstractButton>find(dialog, "browse").doClick());
		JDialog chooserDialog = waitWindow(JDialog.class, d -> find(d, JFileChooser.class) != null);
		edt(() -> {
			JFileChooser chooser = find(chooserDialog, JFileChooser.class);
			chooser.setSelectedFile(sample());
			// approveSelection accepts the file as the chooser's own approve button would; the
			// path field then shows the absolute path.
			chooser.approveSelection();
		});
		assertEquals(sample().getAbsolutePath(), call(path::getText));
		assertEquals("OPEID 001234 SAMPLE COLLEGE", status.getText());
		assertTrue(open.isEnabled());

		// Opening closes the dialog, titles the frame with the school, and stores the absolute
		// path as inputFile.
		edt(() -> open.doClick());
		frame = waitFrame();
		assertEquals("NSLDS GE Completers List Viewer - School 001234 SAMPLE COLLEGE", frame.getTitle());
		assertEquals("Programs (count=3)", this.<JLabel>find(frame, "programPanelLabel").getText());
		assertEquals(sample().getAbsolutePath(), prefs.get("inputFile", ""));
	}

	@Test
	public void priorFileOpensAtStartUnlessSwitchedOff() throws Exception {
		start();
		JTable programs = find(frame, "programTable");
		// With inputFile stored, the frame opens without the dialog, and column 2 holds the
		// program name.
		assertEquals("MEDICAL ASSISTANT", call(() -> programs.getValueAt(0, 2)));

		// autoOpenNo stores autoLoadOff as true; the next start shows an empty dialog even though
		// inputFile is still stored.
		click("autoOpenNo");
		assertTrue(prefs.getBoolean("autoLoadOff", false));
		edt(() -> frame.dispose());
		// main is called again in the same JVM, as a second start.
		GeView.main(null);
		JDialog dialog = waitWindow(JDialog.class, d -> "openFileDialog".equals(d.getName()));
		JTextField path = find(dialog, "openFileTextField");
		assertEquals("", path.getText());
		edt(() -> path.setText(sample().getPath()));
		edt(() -> this.<AbstractButton>find(dialog, "open").doClick());
		frame = waitFrame();

		click("autoOpenYes");
		// autoOpenYes removes the key rather than storing false.
		assertNull(prefs.get("autoLoadOff", null));
	}

	@Test
	public void fileOpenSwitchesToAnotherFile() throws Exception {
		start();
		List<String> lines = Files.readAllLines(sample().toPath(), StandardCharsets.US_ASCII);
		// Both college names are 14 characters, so every later column of the header keeps its
		// position.
		lines.set(0, lines.get(0).replace("SAMPLE COLLEGE", "OTHER COLLEGE "));
		File other = tmp.newFile("other.txt");
		Files.write(other.toPath(), lines, StandardCharsets.US_ASCII);

		// invokeLater so the test thread can wait for the dialog this click opens.
		SwingUtilities.invokeLater(() -> this.<AbstractButton>find(frame, "open").doClick());
		JDialog dialog = waitWindow(JDialog.class, d -> "openFileDialog".equals(d.getName()));
		assertEquals("Cancel", this.<AbstractButton>find(dialog, "exit").getText());
		// Opened from the frame, the dialog fills in the current file's path.
		assertEquals(sample().getPath(), this.<JTextField>find(dialog, "openFileTextField").getText());
		edt(() -> this.<JTextField>find(dialog, "openFileTextField").setText(other.getPath()));
		edt(() -> this.<AbstractButton>find(dialog, "open").doClick());

		// The same frame is retitled for the new file, and the dialog has closed.
		assertEquals("NSLDS GE Completers List Viewer - School 001234 OTHER COLLEGE", frame.getTitle());
		assertEquals(other.getPath(), prefs.get("inputFile", ""));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void selectingAProgramListsItsStudents() throws Exception {
		start();
		selectProgram(0);
		JTable students = studentTable();
		// Program 0 has two students; the SSN is shown with dashes and the birth date as
		// year-month-day.
		assertEquals("Students (count=2)", studentCountLabel());
		assertEquals("111-22-3333", call(() -> students.getValueAt(0, 0)));
		assertEquals("DOE, JANE, Q", call(() -> students.getValueAt(0, 1)));
		assertEquals("1990-01-15", call(() -> students.getValueAt(0, 2)));
		assertEquals("Y", call(() -> students.getValueAt(0, 3)));
		assertEquals("4yr", call(() -> students.getValueAt(0, 8)));
		assertEquals("SMITH, JOHN", call(() -> students.getValueAt(1, 1)));
		assertEquals("Y", call(() -> students.getValueAt(1, 7)));
	}

	@Test
	public void programFiltersNarrowTheProgramList() throws Exception {
		start();
		JTable programs = find(frame, "programTable");
		JTextField cip = find(frame, "filterCipCodeTextField");
		edt(() -> cip.setText("52"));
		assertEquals(1, (int) call(programs::getRowCount));
		assertEquals("BUSINESS ADMINISTRATION", call(() -> programs.getValueAt(0, 2)));
		// Inserting a letter makes the text non-numeric: an error dialog shows, and the list keeps
		// the result of the last valid filter.
		edt(() -> cip.getDocument().insertString(2, "a", null));
		assertEquals("Error: CIP Code must be numeric with no embedded spaces.", closeErrorDialog());
		assertEquals(1, (int) call(programs::getRowCount));
		edt(() -> cip.setText(""));
		assertEquals(3, (int) call(programs::getRowCount));

		JTable credLevels = find(frame, "filterCredLevelTable");
		// Rows 0 and 1 select levels 01 and 02; two programs remain, and the filter line lists
		// both levels.
		edt(() -> credLevels.setRowSelectionInterval(0, 1));
		assertEquals(2, (int) call(programs::getRowCount));
		assertEquals("<html>Filter CredLevel in (01,02)", this.<JLabel>find(frame, "fitlerCurrentLabel").getText());
		// Clearing the selection drops the level filter before the term filter is tried.
		edt(() -> credLevels.clearSelection());

		JComboBox<?> term = find(frame, "fitlerProgramTermComboBox");
		edt(() -> term.setSelectedItem("4yr"));
		assertEquals(1, (int) call(programs::getRowCount));
		assertEquals("4yr", call(() -> programs.getValueAt(0, 3)));
		// Index 0 returns the combo box to no term filter.
		edt(() -> term.setSelectedIndex(0));

		JTextField borrowers = find(frame, "filterMaxBorrowerCountTextField");
		// A limit of 12 keeps two programs; column 6 shows the first one's count.
		edt(() -> borrowers.setText("12"));
		assertEquals(2, (int) call(programs::getRowCount));
		assertEquals("12", call(() -> programs.getValueAt(0, 6)));
		edt(() -> borrowers.getDocument().insertString(2, "x", null));
		assertEquals("Error: Max Borrower Count must be numeric with no embedded spaces or commas.", closeErrorDialog());
		assertEquals(2, (int) call(programs::getRowCount));
	}

	@Test
	public void exclusionFiltersMatchAnyOrAll() throws Exception {
		start();
		selectProgram(0);
		// Choosing "Yes" sets a filter and " " clears it; the radio buttons switch between Any and
		// All, as GeFileTest checks on GeFile directly.
		choose("filterInSchoolComboBox", "Yes");
		assertEquals("Students (count=1)", studentCountLabel());
		assertEquals("DOE, JANE, Q", call(() -> studentTable().getValueAt(0, 1)));
		choose("filterHigherCredComboBox", "Yes");
		assertEquals("Students (count=2)", studentCountLabel());
		click("filterExclusionAll");
		assertEquals("Students (count=0)", studentCountLabel());
		choose("filterInSchoolComboBox", " ");
		assertEquals("SMITH, JOHN", call(() -> studentTable().getValueAt(0, 1)));
		choose("filterMatchEvalTermComboBox", "Yes");
		assertEquals("Students (count=0)", studentCountLabel());
		click("filterStudentExclusionAny");
		assertEquals("Students (count=2)", studentCountLabel());
	}

	@Test
	public void currentFilterLineNamesTheFilters() throws Exception {
		start();
		JLabel line = find(frame, "fitlerCurrentLabel");
		// No filter reads "None"; the CIP filter is shown with a trailing "*", as it matches a
		// prefix.
		assertEquals("<html>Filter None", line.getText());
		edt(() -> this.<JTextField>find(frame, "filterCipCodeTextField").setText("51"));
		choose("filterInSchoolComboBox", "Yes");
		assertEquals("<html>Filter Cip=51*, InSchool=Yes", line.getText());
		choose("filterInSchoolComboBox", " ");
		edt(() -> this.<JTextField>find(frame, "filterCipCodeTextField").setText(""));
		assertEquals("<html>Filter None", line.getText());
	}

	@Test
	public void filterBoxCollapsesAndExpands() throws Exception {
		start();
		AbstractButton size = find(frame, "filterSetupContractExpandButton");
		Component criteria = find(frame, "filterCriteriaPanel");
		// The button hides the criteria panel and shows "+", then shows the panel again with "-".
		edt(() -> size.doClick());
		assertEquals("+", size.getText());
		assertFalse(criteria.isVisible());
		edt(() -> size.doClick());
		assertEquals("-", size.getText());
		assertTrue(criteria.isVisible());
	}

	@Test
	public void switchShowsAllStudentsWithAllTheirPrograms() throws Exception {
		start();
		// Student/Program mode hides the program panel and lists all four students, one row each.
		click("switchViewModeButton");
		assertEquals("Student/Program", this.<JLabel>find(frame, "currentViewMode").getText());
		assertFalse(this.<Component>find(frame, "programPanel").isVisible());
		JTable students = studentTable();
		assertEquals(4, (int) call(students::getRowCount));
		edt(() -> students.setRowSelectionInterval(1, 1));
		assertEquals("All Program GE Records", this.<JLabel>find(frame, "aStudentInProgramLabel").getText());
		JTable geRecords = find(frame, "aStudentInProgramTable");
		// Selecting John lists every GE record he has, each id given as CIP, level and a
		// five-digit number.
		assertEquals(2, (int) call(geRecords::getRowCount));
		assertEquals("510801,02,00002", call(() -> geRecords.getValueAt(0, 0)));
		assertEquals("520201,03,00001", call(() -> geRecords.getValueAt(1, 0)));
		assertEquals("001234,520101,02", call(() -> geRecords.getValueAt(1, 3)));

		click("switchViewModeButton");
		assertEquals("Program/Student", this.<JLabel>find(frame, "currentViewMode").getText());
		assertTrue(this.<Component>find(frame, "programPanel").isVisible());
	}

	@Test
	public void sortOrdersStudentsBySsnOrName() throws Exception {
		start();
		// Choosing SSN while SSN is shown, as a user may, must keep the list.
		choose("sortComboBox", "SSN");
		// Switching to all students shows four rows in SSN order, with DOE first.
		click("switchViewModeButton");
		JTable students = studentTable();
		assertEquals(4, (int) call(students::getRowCount));
		assertEquals("DOE, JANE, Q", call(() -> students.getValueAt(0, 1)));
		choose("sortComboBox", "Name");
		// Name order puts ADAMS first and SMITH last; choosing SSN again restores DOE first.
		assertEquals("ADAMS, BOB", call(() -> students.getValueAt(0, 1)));
		assertEquals("SMITH, JOHN", call(() -> students.getValueAt(3, 1)));
		choose("sortComboBox", "SSN");
		assertEquals("DOE, JANE, Q", call(() -> students.getValueAt(0, 1)));
	}

	@Test
	public void jumpSelectsProgramAndStudentOrSaysWhatIsWrong() throws Exception {
		start();
		// With the "51" filter, program 520201 is hidden; the jump clears the CIP filter, selects
		// its row and the student, and names the student in the detail pane.
		edt(() -> this.<JTextField>find(frame, "filterCipCodeTextField").setText("51"));
		jump("520201,03,00002");
		JTable programs = find(frame, "programTable");
		assertEquals(1, (int) call(programs::getSelectedRow));
		assertEquals("", this.<JTextField>find(frame, "filterCipCodeTextField").getText());
		assertEquals("BROWN, AMY", call(() -> studentTable().getValueAt(studentTable().getSelectedRow(), 1)));
		assertEquals("BROWN, AMY", this.<JLabel>find(frame, "aStudentNameValueLabel").getText());

		// A jump id must be 15 characters, as in "520201,03,00002": too short, an unknown program,
		// or an unknown student each show their own error.
		jump("520201,03");
		assertEquals("Error: Jump Id must be 15 position code.", closeErrorDialog());
		jump("999999,01,00001");
		assertEquals("Error: Program Not Found.", closeErrorDialog());
		jump("510801,02,99999");
		assertEquals("Error: Student Not Found.", closeErrorDialog());
	}

	@Test
	public void studentDetailShowsGeRecordsEnrollmentLoansAndHolders() throws Exception {
		start();
		JTable programs = find(frame, "programTable");
		// The level column's tooltip spells the level out.
		assertEquals("02 - ASSOCIATE'S DEGREE", tip(programs, 0, 1));
		selectProgram(0);
		edt(() -> studentTable().setRowSelectionInterval(0, 0));
		assertEquals("111-22-3333", this.<JLabel>find(frame, "aStudentSsnValueLabel").getText());
		assertEquals("DOE, JANE, Q", this.<JLabel>find(frame, "aStudentNameValueLabel").getText());
		assertEquals("1990-01-15", this.<JLabel>find(frame, "aStudentDobValueLabel").getText());

		// Jane's detail shows her one GE record, an empty column 3, and the amount in column 8 as
		// an Integer.
		JTable ge = find(frame, "aStudentInProgramTable");
		assertEquals(1, (int) call(ge::getRowCount));
		assertEquals("510801,02,00001", call(() -> ge.getValueAt(0, 0)));
		assertEquals("", call(() -> ge.getValueAt(0, 3)));
		assertEquals(12000, call(() -> ge.getValueAt(0, 8)));

		assertTrue(this.<Component>find(frame, "aStudentInSchoolEnrolPanel").isVisible());
		JTable enrol = find(frame, "aStudentInSchoolEnrolTable");
		assertEquals("OTHER UNIVERSITY", call(() -> enrol.getValueAt(0, 1)));
		assertEquals("Full Time", call(() -> enrol.getValueAt(0, 2)));

		assertTrue(this.<Component>find(frame, "aStudentInSchoolLoanPanel").isVisible());
		JTable loans = find(frame, "aStudentInSchoolLoanTable");
		// The loan's holders are joined in one cell; its tooltip names each holder on its own
		// line.
		assertEquals("701 812345 700001", call(() -> loans.getValueAt(0, 4)));
		assertEquals("AWARD0001", call(() -> loans.getValueAt(0, 5)));
		assertEquals("Direct Stafford Subsidized", tip(loans, 0, 2));
		assertEquals("In School Or Grace Period", tip(loans, 0, 7));
		assertEquals("Full-time Student", tip(loans, 0, 9));
		assertEquals("<html>GA: 701 STATE GUARANTY AGENCY<br>LENDER: 812345 FIRST LENDER BANK"
				+ "<br>LEN SVR: 700001 LOAN SERVICING CO", tip(loans, 0, 4));

		JTable holders = find(frame, "aStudentHolderTable");
		// Three holders are listed in getSortId order, so the agency 701 comes first and the
		// servicer 700001 last.
		assertEquals(3, (int) call(holders::getRowCount));
		assertEquals("701", call(() -> holders.getValueAt(0, 0)));
		assertEquals("<html>(217)555-0100<br>ga@example.org", call(() -> holders.getValueAt(0, 3)));
		assertEquals("700001", call(() -> holders.getValueAt(2, 0)));
		assertFalse(this.<Component>find(frame, "aStudentDeadPanel").isVisible());
	}

	@Test
	public void studentDetailShowsMilitaryDisabledDeathAndAttendance() throws Exception {
		start();
		click("switchViewModeButton");
		JTable students = studentTable();
		// Row 1 is John in SSN order, whose loan shows in the military table.
		edt(() -> students.setRowSelectionInterval(1, 1));
		JTable military = find(frame, "aStudentInMilitaryLoanTable");
		assertTrue(this.<Component>find(frame, "aStudentInMilitaryLoanPanel").isVisible());
		assertEquals("Military Operations", tip(military, 0, 9));
		assertEquals("FFEL Stafford Unsubsidized", tip(military, 0, 2));

		// Row 2 is Amy: the military panel hides, and her death fact shows with a formatted date.
		edt(() -> students.setRowSelectionInterval(2, 2));
		assertFalse(this.<Component>find(frame, "aStudentInMilitaryLoanPanel").isVisible());
		JTable dead = find(frame, "aStudentDeadTable");
		assertEquals("Death", tip(dead, 0, 7));
		assertEquals("2012-10-01", call(() -> dead.getValueAt(0, 6)));

		// Row 3 is Bob, with the disability panel and the attendance table.
		edt(() -> students.setRowSelectionInterval(3, 3));
		assertTrue(this.<Component>find(frame, "aStudentDisabledPanel").isVisible());
		JTable disabled = find(frame, "aStudentDisabledTable");
		assertEquals("Disability", tip(disabled, 0, 7));
		// A second fact of the loan with the same dates has a row of its own.
		assertEquals(2, (int) call(disabled::getRowCount));
		assertEquals("PD", call(() -> disabled.getValueAt(1, 7)));
		JTable attendance = find(frame, "aStudentInSchoolGeAttTable");
		assertTrue(this.<Component>find(frame, "aStudentInSchoolGeAttPanel").isVisible());
		assertEquals("CITY COMMUNITY COLLEGE", call(() -> attendance.getValueAt(0, 1)));
		assertEquals("02 - ASSOCIATE'S DEGREE", tip(attendance, 0, 3));
	}

	@Test
	public void dateFormatOptionIsShownAndStored() throws Exception {
		start();
		selectProgram(0);
		// The month/day/year option stores true and reformats dates at once; the year/month/day
		// option removes the key.
		click("MMDDCCYYformat");
		assertTrue(prefs.getBoolean("mmddccyyFormat", false));
		assertEquals("01/15/1990", call(() -> studentTable().getValueAt(0, 2)));
		click("CCYYMMDDformat");
		assertNull(prefs.get("mmddccyyFormat", null));
		assertEquals("1990-01-15", call(() -> studentTable().getValueAt(0, 2)));
	}

	@Test
	public void helpContentsShowsTheHelpTextFromTheTop() throws Exception {
		start();
		click("helpContent");
		// The help window is found by its type and must open scrolled to the top, with the caret
		// at 0.
		GeViewerHelp help = waitWindow(GeViewerHelp.class, d -> true);
		JTextPane text = find(help, JTextPane.class);
		assertTrue(call(() -> text.getDocument().getText(0, text.getDocument().getLength()))
				.contains("Completer List Exclusions"));
		assertEquals(0, (int) call(text::getCaretPosition));
		edt(() -> findButton(help, "Close").doClick());
		assertFalse(help.isDisplayable());
	}

	@Test
	public void supportDialogsAndAboutTellWhoToAskAndTheVersion() throws Exception {
		start();
		// Each support dialog is found by its title, read and closed; the About dialog shows a
		// version label.
		assertTrue(supportText("geSupport", "NSLDS GE Viewer - GE Support").contains("GE Program requirements"));
		assertTrue(supportText("technicalSupport", "NSLDS GE Viewer - Technical Support").contains("technical questions"));

		SwingUtilities.invokeLater(() -> this.<AbstractButton>find(frame, "about").doClick());
		JDialog about = waitWindow(JDialog.class, d -> "aboutDialog".equals(d.getName()));
		assertEquals("Version 1.01", this.<JLabel>find(about, "version").getText());
	}

	// ---- helpers ----

	static File sample() {
		try {
			// The sample is read from the test classpath; any failure becomes an
			// IllegalStateException.
			return new File(GeViewTest.class.getResource("/nsl/sample.txt").toURI());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts the viewer on the sample file, as a user does whose prior file is stored. */
	private void start() throws Exception {
		// A stored path makes main open the file without the dialog, since autoLoadOff was cleared
		// before the test.
		prefs.put("inputFile", sample().getPath());
		GeView.main(null);
		frame = waitFrame();
	}

	private JFrame waitFrame() throws Exception {
		// Only a frame whose title carries " - School " matches.
		return waitWindow(JFrame.class, f -> f.getTitle().contains(" - School "));
	}

	private void selectProgram(int row) throws Exception {
		// Selecting on the event thread fires the table's listeners, which fill the student pane
		// before edt returns.
		edt(() -> this.<JTable>find(frame, "programTable").setRowSelectionInterval(row, row));
	}

	private void click(String name) throws Exception {
		// doClick runs the listeners at once, so their effects are visible when edt returns.
		edt(() -> this.<AbstractButton>find(frame, name).doClick());
	}

	private void choose(String name, String item) throws Exception {
		edt(() -> this.<JComboBox<?>>find(frame, name).setSelectedItem(item));
	}

	private void jump(String text) throws Exception {
		edt(() -> {
			JTextField field = find(frame, "jumpInputTextField");
			field.setText(text);
			// postActionEvent fires the field's action listeners as pressing Enter would.
			field.postActionEvent();
		});
	}

	/** The table the student pane shows: the program's students or all students. */
	private JTable studentTable() throws Exception {
		// Either model may be in use, depending on the view mode; isShowing picks the table on
		// screen.
		return call(() -> {
			for (JTable t : findAll(frame, JTable.class)) {
				if (t.isShowing() && (t.getModel() instanceof GeView.StudentTableModel
						|| t.getModel() instanceof GeView.StudentInProgramTableModel)) {
					return t;
				}
			}
			return null;
		});
	}

	private String studentCountLabel() throws Exception {
		return call(() -> {
			for (JLabel l : findAll(frame, JLabel.class)) {
				// The label is found by its text prefix, not by a name.
				if (l.getText() != null && l.getText().startsWith("Students (count=")) {
					return l.getText();
				}
			}
			return null;
		});
	}

	private String tip(JTable table, int row, int col) throws Exception {
		return call(() -> {
			Rectangle r = table.getCellRect(row, col, true);
			// The tooltip is asked for at the cell's center through a synthetic mouse-moved event.
			return table.getToolTipText(new MouseEvent(table, MouseEvent.MOUSE_MOVED, 0, 0,
					r.x + r.width / 2, r.y + r.height / 2, 0, false));
		});
	}

	private String closeErrorDialog() throws Exception {
		// Error messages come in dialogs titled "Error Message"; the text is taken from the
		// JOptionPane before the dialog is disposed.
		JDialog d = waitWindow(JDialog.class, w -> "Error Message".equals(w.getTitle()));
		String message = call(() -> (String) find(d, JOptionPane.class).getMessage());
		edt(d::dispose);
		return message;
	}

	private String supportText(String item, String title) throws Exception {
		// invokeLater so the test thread can find and close the dialog while the click that opened
		// it has not returned.
		SwingUtilities.invokeLater(() -> this.<AbstractButton>find(frame, item).doClick());
		JDialog d = waitWindow(JDialog.class, w -> title.equals(w.getTitle()));
		String text = call(() -> {
			JTextPane pane = find(d, JTextPane.class);
			return pane.getDocument().getText(0, pane.getDocument().getLength());
		});
		edt(() -> findButton(d, "Close").doClick());
		assertFalse(d.isDisplayable());
		return text;
	}

	private static AbstractButton findButton(Container root, String text) {
		// Returns the first button in tree order whose text matches exactly, or null.
		for (AbstractButton b : findAll(root, AbstractButton.class)) {
			if (text.equals(b.getText())) {
				return b;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private <T extends Component> T find(Container root, String name) {
		for (Component c : findAll(root, Component.class)) {
			if (name.equals(c.getName())) {
				return (T) c;
			}
		}
		return null;
	}

	private static <T extends Component> T find(Container root, Class<T> type) {
		List<T> all = findAll(root, type);
		// Returns the first match in tree order, or null when there is none.
		return all.isEmpty() ? null : all.get(0);
	}

	/** Every component below root, menu items included, in tree order. */
	private static <T extends Component> List<T> findAll(Container root, Class<T> type) {
		List<T> found = new java.util.ArrayList<T>();
		// A JMenu keeps its items in its popup rather than as children, so getMenuComponents is
		// needed to reach menu items such as helpContent.
		Component[] children = root instanceof JMenu ? ((JMenu) root).getMenuComponents() : root.getComponents();
		for (Component c : children) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if (c instanceof Container) {
				// Depth first: each parent comes before its own children.
				found.addAll(findAll((Container) c, type));
			}
		}
		return found;
	}

	private static <T extends Window> T waitWindow(Class<T> type, Predicate<T> test) throws Exception {
		// Polls every 50 ms for up to 20 seconds, reading the window list on the event thread
		// through call.
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			T w = call(() -> {
				for (Window window : Window.getWindows()) {
					if (type.isInstance(window) && window.isShowing() && test.test(type.cast(window))) {
						return type.cast(window);
					}
				}
				return null;
			});
			if (w != null) {
				return w;
			}
			Thread.sleep(50);
		}
		// When no such window appears in time, it fails with the window type's name.
		throw new AssertionError("no such window: " + type.getSimpleName());
	}

	/**
	 * Like Runnable but allowed to throw checked exceptions, so edt lambdas can call methods that
	 * declare Exception.
	 */
	interface Action {
		void run() throws Exception;
	}

	private static void edt(Action action) throws Exception {
		call(() -> {
			action.run();
			return null;
		});
	}

	private static <T> T call(Callable<T> callable) throws Exception {
		// On the event thread, the work runs directly, because invokeAndWait throws an Error when
		// called from that thread.
		if (SwingUtilities.isEventDispatchThread()) {
			return callable.call();
		}
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Throwable> failure = new AtomicReference<Throwable>();
		// invokeAndWait blocks until the work has run; anything thrown is kept so it can be
		// rethrown as is, not wrapped.
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(callable.call());
			} catch (Throwable t) {
				failure.set(t);
			}
		});
		// Errors, such as a failed assert inside the work, stay Errors; anything else is rethrown
		// as an Exception.
		if (failure.get() instanceof Error) {
			throw (Error) failure.get();
		} else if (failure.get() != null) {
			throw (Exception) failure.get();
		}
		return result.get();
	}
}
