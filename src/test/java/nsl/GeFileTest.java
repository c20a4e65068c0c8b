/*
 * Tests the viewer's data side without a window: each test loads the sample file, or an edited
 * copy of its lines written to a temporary folder, through ReadFile.loadFile into a GeFile. It
 * then checks the counts, filters, sort and parsed fields. Most tests take sampleLines, change or
 * add lines by index and reload through load, so they rely on the sample's line order; for
 * example, index 7 and 12 are loan records and 19 to 21 are holder records. Filter tests set
 * GeFile's public filter fields directly and call its output methods. After a program filter
 * changes, they call outputPrograms before outputStudent.
 */
package nsl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules the viewer's jobs rest on: reading the file, the program and student filters, the
 * sort, and the flags and fields the record classes take from their records.
 */
public class GeFileTest {

	/**
	 * Each test gets its own directory, removed after the test; write and the missing-file checks
	 * use it.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// ---- reading ----

	@Test
	public void loadFilePrintsTimeAndMemory() throws Exception {
		// nsl.LoadFile reads this one name; on this system it is a file in the working directory.
		File fixed = new File("C:\\Users\\jdoe\\Documents\\sample.txt");
		// LoadFile.main takes no path, so the sample is copied to the one name it reads and
		// deleted in the finally even if main throws.
		Files.copy(GeViewTest.sample().toPath(), fixed.toPath());
		// The real stream is kept so the finally can restore it for later tests.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// Autoflush makes everything main prints reach the byte buffer before it is read.
			System.setOut(new PrintStream(printed, true));
			LoadFile.main(null);
		} finally {
			System.setOut(out);
			fixed.delete();
		}
		// With (?s) the .* spans line breaks, so the time line and the memory line may sit
		// anywhere, as long as time comes first.
		String text = printed.toString();
		assertTrue(text, text.contains("EOF record"));
		assertTrue(text, text.matches("(?s).*time \\d+.*Used memory is megabytes: \\d+.*"));
	}

	@Test
	public void addDataDispatchesOnTheRecordType() throws Exception {
		// The sample holds 3 programs, 4 students and 3 holders, and credLvls lists the levels 01,
		// 02 and 03 in order.
		GeFile geFile = load(sampleLines());
		assertEquals(3, geFile.programsLast);
		assertEquals(4, geFile.students.length);
		assertEquals(3, geFile.holdersMap.size());
		assertArrayEquals(new String[] { "01", "02", "03" }, geFile.credLvls);

		// type pads the school field to 31 characters and then adds the two-character type, which
		// is enough for addData to act on these types.
		assertTrue(geFile.addData(type("20")));
		assertTrue(geFile.addData(type("49")));
		assertNull(geFile.errorMsg);
		// These types give false yet leave errorMsg null, so a false result alone does not mark a
		// bad record.
		assertFalse(geFile.addData(type("09")));
		assertFalse(geFile.addData(type("19")));
		assertFalse(geFile.addData(type("59")));
		assertFalse(geFile.addData(type("99")));
		assertNull(geFile.errorMsg);
		assertFalse(geFile.addData(type("70")));
		// Only type 70 here sets the message, and it names the static GeFile.lineCount as the load
		// above left it.
		assertEquals("Error Found reading record " + GeFile.lineCount, geFile.errorMsg);

		// A school may have more programs than the first slots hold.
		GeFile large = new GeFile(sampleLines().get(0), 0);
		// The same program line is added 151 times and each add is accepted: duplicates are not
		// merged, and programsLast counts every one.
		for (int i = 0; i < 151; i++) {
			assertTrue(large.addData(sampleLines().get(1)));
		}
		assertEquals(151, large.programsLast);
	}

	@Test
	public void aRejectedRecordIsReportedByItsLineInTheFile() throws Exception {
		// Loading the whole sample first shows that the record number in the next file's message
		// counts from that file's own first line.
		load(sampleLines());
		List<String> lines = sampleLines();
		lines.set(2, "001234      52020103");
		GeFile geFile = new ReadFile().loadFile(write(lines).getPath());
		assertEquals("Error Found reading record 3", geFile.errorMsg);
		assertEquals(1, geFile.programsLast);
	}

	@Test(expected = FileNotFoundException.class)
	public void anUnreadableFileIsAnError() throws Exception {
		// A missing file makes loadFile throw FileNotFoundException instead of returning a GeFile.
		new ReadFile().loadFile(new File(tmp.getRoot(), "missing.txt").getPath());
	}

	@Test
	public void getHeaderReadsSchoolOrGivesNull() throws Exception {
		ReadFile readFile = new ReadFile();
		String[] header = readFile.getHeader(GeViewTest.sample().getPath());
		// header[0] is the school id, and header[1] is the name padded with spaces, so it is
		// trimmed before the check.
		assertEquals("001234", header[0]);
		assertEquals("SAMPLE COLLEGE", header[1].trim());
		// getHeader returns null rather than throwing when the file is missing, is empty, starts
		// with a non-header line, or has a header that is too short.
		assertNull(readFile.getHeader(new File(tmp.getRoot(), "missing.txt").getPath()));
		assertNull(readFile.getHeader(tmp.newFile("empty.txt").getPath()));
		List<String> lines = sampleLines();
		assertNull(readFile.getHeader(write(lines.subList(1, 2)).getPath()));
		// Cutting the header to reqDtStop - 1 characters makes it one character too short for
		// getHeader.
		lines.set(0, lines.get(0).substring(0, GeFile.reqDtStop - 1));
		assertNull(readFile.getHeader(write(lines).getPath()));
		// The dialog checks the header on every edit, so each check must let go of the file.
		File checked = write(sampleLines());
		new ReadFile().getHeader(checked.getPath());
		// isOpen reads the process's descriptor table, so this check depends on /proc/self/fd.
		assertFalse(isOpen(checked));
	}

	// ---- program filters ----

	@Test
	public void programFiltersKeepMatchingProgramsInLoadOrder() throws Exception {
		GeFile geFile = load(sampleLines());
		// With no filter set, all three programs come back.
		assertEquals(3, geFile.outputPrograms().length);

		geFile.filterCip = "51";
		// filterCip matches as a prefix: "51" keeps 510801 and 511009, in the order they were
		// loaded.
		assertEquals("510801 511009", codes(geFile.outputPrograms()));
		geFile.filterCredLvls = new String[] { "02", "03" };
		// Filters combine: adding levels 02 and 03 to the "51" prefix leaves only 510801.
		assertEquals("510801", codes(geFile.outputPrograms()));
		// resetFilters clears the earlier filters, so the next filter is tested alone.
		geFile.resetFilters();
		geFile.filterEvalTerm = Program.evalPeriod4;
		assertEquals("520201", codes(geFile.outputPrograms()));
		geFile.resetFilters();
		geFile.filterBorrowerCnt = 12;
		// A borrower count of 12 keeps two of the three programs.
		assertEquals("510801 511009", codes(geFile.outputPrograms()));
		geFile.filterCredLvls = new String[0];
		// An empty level array yields null, not an empty array.
		assertNull(geFile.outputPrograms());
	}

	// ---- student filters ----

	@Test
	public void programStudentsMatchAnyOrAllExclusions() throws Exception {
		GeFile geFile = load(sampleLines());
		Program medical = geFile.programs[0];
		// programs[0] is the first program loaded (510801); both of its students are listed by
		// SSN.
		assertEquals("111223333 222334444", ssns(geFile.outputStudentInProgram(medical)));
		geFile.filterInSchool = Student.ExcludedYes;
		geFile.filterHigherCred = Student.ExcludedYes;
		// In Any mode, a student is kept when any filter set to Yes matches: Jane matches in
		// school and John matches higher credential.
		assertEquals("111223333 222334444", ssns(geFile.outputStudentInProgram(medical)));
		geFile.filterExclusionMode = geFile.filterExclusionModeAll;
		// All mode needs every filter that is set to match, and neither student has both flags.
		assertEquals("", ssns(geFile.outputStudentInProgram(medical)));
		// A null filter drops out of the test; InSchool=Yes still applies below, so ExcludedNo on
		// the eval-term match leaves nobody.
		geFile.filterHigherCred = null;
		geFile.filterMatchEvalTerm = Student.ExcludedYes;
		assertEquals("111223333", ssns(geFile.outputStudentInProgram(medical)));
		geFile.filterMatchEvalTerm = Student.ExcludedNo;
		assertEquals("", ssns(geFile.outputStudentInProgram(medical)));
	}

	@Test
	public void allStudentsMatchProgramFiltersAndAnyOrAllExclusions() throws Exception {
		GeFile geFile = load(sampleLines());
		// Without filters, outputStudent gives all four students.
		assertEquals(4, geFile.outputStudent().length);
		geFile.filterCip = "52";
		// outputPrograms runs after the CIP change so that the student list follows the "52"
		// programs.
		geFile.outputPrograms();
		assertEquals("222334444 333445555", ssns(geFile.outputStudent()));
		geFile.filterInMilitary = Student.ExcludedYes;
		geFile.filterDead = Student.ExcludedYes;
		// Any mode keeps 222334444 for military and 333445555 for death.
		assertEquals("222334444 333445555", ssns(geFile.outputStudent()));
		geFile.filterExclusionMode = geFile.filterExclusionModeAll;
		assertEquals("", ssns(geFile.outputStudent()));
		geFile.filterDead = null;
		// In All mode without the death filter, only the student in the military remains.
		assertEquals("222334444", ssns(geFile.outputStudent()));

		geFile.resetFilters();
		geFile.outputPrograms();
		// The mode is set back to Any explicitly after the reset.
		geFile.filterExclusionMode = geFile.filterExclusionModeAny;
		geFile.filterMatchEvalTerm = Student.ExcludedYes;
		assertEquals("111223333", ssns(geFile.outputStudent()));
		geFile.filterDisabled = Student.ExcludedYes;
		// Adding the disability filter widens an Any match: 444556666 joins.
		assertEquals("111223333 444556666", ssns(geFile.outputStudent()));
	}

	@Test
	public void nameSortOrdersByNameAndBackBySsn() throws Exception {
		GeFile geFile = load(sampleLines());
		// The SSN-ordered array is kept so its identity can be checked.
		Student[] bySsn = geFile.students;
		geFile.setNameSort(false);
		// Asking for SSN order while it is already in force keeps the very same array.
		assertSame(bySsn, geFile.students);
		geFile.setNameSort(true);
		// Name order is ADAMS, BROWN, DOE, SMITH by these SSNs, and the students within a program
		// follow the same order.
		assertEquals("444556666 333445555 111223333 222334444", ssns(geFile.students));
		assertEquals("333445555 222334444", ssns(geFile.outputStudentInProgram(geFile.programs[1])));
		geFile.setNameSort(false);
		// Switching back restores the original array object, not a re-sorted copy.
		assertSame(bySsn, geFile.students);
	}

	// ---- what the records give ----

	@Test
	public void studentFlagsComeFromTheirRecords() throws Exception {
		GeFile geFile = load(sampleLines());
		// The students are in SSN order, from 111223333 to 444556666.
		Student jane = geFile.students[0], john = geFile.students[1], amy = geFile.students[2], bob = geFile.students[3];
		assertEquals("Y", jane.xinsch);
		assertEquals("Y", john.xinmil);
		assertEquals("Y", john.xhicred);
		// John's flag is Y while his two program records differ, Y for the first and N for the
		// second.
		assertEquals("Y", john.studentInPrograms[0].xhicred);
		assertEquals("N", john.studentInPrograms[1].xhicred);
		assertEquals("Y", amy.xdead);
		assertEquals("N", amy.xdisab);
		assertEquals("Y", bob.xdisab);
		assertTrue(jane.studentLoanFacts[0].isInSchool());
		assertTrue(john.studentLoanFacts[0].isInMilitary());

		// A death or disability on a loan counts only for a student the 10 record marks for it.
		List<String> lines = sampleLines();
		lines.set(13, lines.get(13).substring(0, 176) + "N" + lines.get(13).substring(177));
		Student unmarked = load(lines).students[2];
		assertEquals("N", unmarked.xdead);
		// Also when the death is the eleventh fact, past the first ten slots.
		String fact = lines.get(14);
		// Ten copies of the fact line, each with its code and date replaced, are inserted ahead of
		// it, which pushes the death to eleventh.
		for (int i = 0; i < 10; i++) {
			lines.add(14, fact.replace("DE20121001", "RP2012090" + i));
		}
		assertEquals("N", load(lines).students[2].xdead);
	}

	@Test
	public void loansReadShortAndLongRecords() throws Exception {
		List<String> lines = sampleLines();
		StudentLoan shortLoan = new StudentLoan(lines.get(12), 1);
		assertEquals("SU", shortLoan.type);
		assertEquals("", shortLoan.ga);
		assertEquals("", shortLoan.extId);
		StudentLoan longLoan = new StudentLoan(lines.get(7), 1);
		assertEquals("701", longLoan.ga);
		assertEquals("812345", longLoan.len);
		assertEquals("700001", longLoan.lenSvr);
		assertEquals("AWARD0001", longLoan.extId);
		// The record is cut at 122 characters and given a three-character agency, so it ends right
		// after the agency field and the later fields are empty.
		String guaranteed = lines.get(7).substring(0, 122) + "512";
		StudentLoan agencyOnly = new StudentLoan(guaranteed, 1);
		assertEquals("", agencyOnly.len);
		assertEquals("", agencyOnly.lenSvr);
		assertEquals("", agencyOnly.extId);
	}

	@Test
	public void holdersFormatPhoneAndSortByType() throws Exception {
		List<String> lines = sampleLines();
		Holder agency = new Holder(lines.get(19)), lender = new Holder(lines.get(20)), servicer = new Holder(lines.get(21));
		assertEquals("(217)555-0100", agency.getHldPhLong());
		assertEquals("", lender.hldEmail);
		// getSortId orders agency before lender, and lender before servicer.
		assertTrue(agency.getSortId().compareTo(lender.getSortId()) < 0);
		assertTrue(lender.getSortId().compareTo(servicer.getSortId()) < 0);
		// The holder line is cut at 161 characters and given a seven-digit phone; getHldPhLong
		// returns it unchanged, with its trailing spaces.
		Holder noPhone = new Holder(lines.get(20).substring(0, 161) + "555-0100  ");
		assertEquals("555-0100  ", noPhone.getHldPhLong());
	}

	// ---- helpers ----

	static List<String> sampleLines() throws Exception {
		// A fresh, resizable list on each call, so one test's edits never reach another.
		return new ArrayList<String>(Files.readAllLines(GeViewTest.sample().toPath(), StandardCharsets.US_ASCII));
	}

	private File write(List<String> lines) throws Exception {
		// newFile() makes a uniquely named file, so one test can write several.
		File file = tmp.newFile();
		Files.write(file.toPath(), lines, StandardCharsets.US_ASCII);
		return file;
	}

	private GeFile load(List<String> lines) throws Exception {
		return new ReadFile().loadFile(write(lines).getPath());
	}

	/** Whether this process holds the file open, as the links under /proc/self/fd tell. */
	private static boolean isOpen(File file) throws Exception {
		// Each entry under /proc/self/fd links to what that descriptor has open; toRealPath
		// resolves the temporary path so that the two paths can be compared.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			try {
				if (Files.readSymbolicLink(fd.toPath()).equals(file.toPath().toRealPath())) {
					return true;
				}
			} catch (IOException e) {
				// closed meanwhile
			}
		}
		return false;
	}

	private static String type(String type) {
		// For example, type("20") is "001234", then 25 spaces, then "20": 33 characters, with the
		// type at index 31.
		return String.format("%-31s%s", "001234", type);
	}

	private static String codes(Program[] programs) {
		StringBuilder b = new StringBuilder();
		for (Program p : programs) {
			// The codes are joined by single spaces, with no leading space.
			b.append(b.length() == 0 ? "" : " ").append(p.cipCode);
		}
		return b.toString();
	}

	private static String ssns(Object[] rows) {
		StringBuilder b = new StringBuilder();
		for (Object row : rows) {
			// A row may be a Student or a StudentInProgram, so ssns serves both outputStudent and
			// outputStudentInProgram.
			Student s = row instanceof Student ? (Student) row : ((StudentInProgram) row).student;
			b.append(b.length() == 0 ? "" : " ").append(s.ssn);
		}
		return b.toString();
	}
}
