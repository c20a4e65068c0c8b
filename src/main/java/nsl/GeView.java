/*
 * Runs a Swing desktop viewer over one loaded GeFile. The main window stacks a filter box, a
 * program table, a student table and a detail panel for one selected student. Each getter builds
 * its component on the first call and returns the same instance after that. At startup getJFrame
 * reads the last input path and two option flags from user preferences, then either checks the
 * saved file's header or shows the modal open dialog; loadFile then fills the tables. Filter
 * controls write their choice into fields of geFile and call resetProgramTable or
 * resetStudentTables, which re-query geFile, fire model changes and resize panels. The table
 * models read the shared fields programs, program, students, studentsInProgram and student
 * directly, so each field must be set before its model fires.
 */
package nsl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.TreeMap;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.LookAndFeel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * This class is to view the contents of a NSLDS GE Completers List.
 *
 * Builds the program and filter panels. Each getter creates its component on the first call and
 * returns the same instance after that. Filter controls write their choice into geFile and then
 * rebuild the tables that the filter affects. Several component names differ from their field
 * names, so lookups by name must use the strings exactly as written.
 *
 * Swing view over a GeFile. It has a filtered program table, a student table and a detail panel
 * for one selected student. The detail panel is built from small sections, each shown only when
 * its table has rows.
 *
 * GeView displays the view panes of the given file.
 *
 * Main window of the viewer. Swing parts are built lazily by their getters, and the date format
 * and auto-open choices are kept in the user preferences node of this package.
 */
public class GeView {

	/**
	 * Main window, created once by getJFrame. loadFile sets its title and content pane, and the
	 * dialogs use it as their owner or as the point they are placed from.
	 */
	private JFrame jFrame = null;

	/**
	 * Root pane holding only the main scroll pane. loadFile installs it only after a file has
	 * loaded, so until then the frame shows just its menu bar.
	 */
	private JPanel jContentPane = null;

	private JMenuBar jJMenuBar = null;

	private JMenu fileMenu = null;

	private JMenu helpMenu = null;

	private JMenuItem exitMenuItem = null;

	private JMenuItem aboutMenuItem = null;

	private JMenuItem openMenuItem = null;

	/**
	 * Modal About dialog. It is built on first use by the About menu item and reused each time
	 * after that.
	 */
	private JDialog aboutDialog = null;

	private JPanel aboutContentPane = null;

	private JLabel aboutVersionLabel = null;

	/**
	 * Outer filter box. It holds the Filter title, the collapse button, the collapsible criteria
	 * panel, the summary label and the Sort chooser.
	 */
	private JPanel filterPanel = null;

	private JPanel titlePanel = null;

	private JLabel titleLabel = null;

	/**
	 * Toggles the view mode by hiding or showing the program panel, then relabels the title and
	 * the detail panel's GE-records heading.
	 */
	private JButton titleSwapButton = null;

	/**
	 * Button whose own text, "-" or "+", is the whole state of the collapse toggle; its listener
	 * reads that text to decide which way to go.
	 */
	private JButton filterSizeButton = null;

	/**
	 * One-line summary of the active filters. setFilterCurrentLabelValue rewrites it each time the
	 * detail tables reset.
	 */
	private JLabel filterCurrentLabel = null;

	private JPanel filterExclusionPanel = null;

	/**
	 * Preference node for this class's package. The keys used here are inputFile, mmddccyyFormat
	 * and autoLoadOff, and each survives restarts.
	 */
	private Preferences prefs = Preferences.userNodeForPackage(getClass());

	/**
	 * Last chooser made by the Browse button. Each click replaces it with a new chooser that
	 * starts at the typed path.
	 */
	protected JFileChooser fc;

	// frame/command flow data
	private GeFile geFile;

	/**
	 * Programs that pass the current filters, in table row order. Row i of programTable is
	 * programs[i], because that table has no sorter. resetProgramTable sets it from
	 * geFile.outputPrograms.
	 */
	private Program[] programs;

	/**
	 * Program selected in programTable, or null. It decides which students are listed in
	 * Program/Student mode and which GE records the detail panel shows.
	 */
	private Program program;

	/**
	 * Students that pass the student filters, used in Student/Program mode. Row i of studentTable
	 * maps straight to students[i].
	 */
	private Student[] students;

	/**
	 * Student shown in the detail panel, or null. Each detail model compares it by identity with
	 * its cached lastStudent to decide whether to rebuild its rows.
	 */
	private Student student;

	/**
	 * Table used in Student/Program mode. It is built only when the Switch button first shows that
	 * mode, and it needs a loaded file at that point.
	 */
	private JTable studentTable = null;

	private StudentTableModel studentTableModel;

	/**
	 * Model of the selected student's GE records. It also reads program and the current mode, so
	 * it overrides fireTableDataChanged to force a recount.
	 */
	private AStudentInProgramModel aStudentInProgramModel;

	private AStudentInSchoolEnrollModel aStudentInSchoolEnrollModel;

	/**
	 * Loan models for the in-school, in-military, disabled and dead sections. All four share the
	 * AStudentLoanModel class and differ by the type passed to the constructor.
	 */
	private AStudentLoanModel aStudentInSchoolLoanModel;

	private AStudentLoanModel aStudentInMilitaryLoanModel;

	private AStudentLoanModel aStudentDisabledModel;

	private AStudentLoanModel aStudentDeadModel;

	private AStudentInSchoolGeAttModel aStudentInSchoolGeAttModel;

	private AStudentHolderModel aStudentHolderModel;

	/**
	 * Scroll pane around programTable. getProgramScrollPane also sets that table's column widths
	 * and renderers.
	 */
	private JScrollPane programScrollPane = null;

	private JTable programTable = null;

	private JTable filterCredLvlTable = null;

	/**
	 * Model that reads the shared programs array, so resetProgramTable assigns programs before it
	 * fires a change.
	 */
	private ProgramTableModel programTableModel;

	/**
	 * Formats the borrower counts with grouping separators. In a locale that groups with commas,
	 * 12345 is shown as "12,345".
	 */
	DecimalFormat decimalFormat = new DecimalFormat("#,##0");

	/**
	 * One shared renderer that centers cell text, used by many columns in many tables. getJFrame
	 * sets its alignment before any table is built.
	 */
	DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();

	private JLabel filterFilterSortLabel = null;

	/**
	 * Panel for the student list. resetStudentTables sets its size from the number of rows in
	 * whichever table is visible.
	 */
	private JPanel studentPanel = null;

	private JLabel studentPanelLabel = null;

	private JScrollPane studentScrollPane = null;

	/**
	 * Scrolls the whole main panel when the window is smaller than the stacked sections.
	 */
	private JScrollPane mainScrollPane = null;

	private JPanel mainPanel = null;

	/**
	 * Students of the selected program in Program/Student mode, or null when no program is
	 * selected. Row j of studentInProgramTable is studentsInProgram[j].
	 */
	private StudentInProgram[] studentsInProgram;

	private StudentInProgramTableModel studentInProgramTableModel;

	/**
	 * Table shown in the student scroll pane at start, which matches the initial Program/Student
	 * mode.
	 */
	private JTable studentInProgramTable;

	/**
	 * Its visibility is the mode flag for the whole view. Visible means Program/Student; hidden
	 * means Student/Program, and the models and handlers test it for that.
	 */
	private JPanel programPanel = null;

	private JLabel programPanelLabel = null;

	/**
	 * Last size computed for the program panel by resetProgramTable.
	 */
	private Dimension programPanelDimension;

	/**
	 * Last size computed for the student panel by resetStudentTables.
	 */
	private Dimension studentPanelDimension;

	private JPanel filterCredLvlPanel = null;

	private JComboBox filterInSchoolComboBox = null;

	/**
	 * Radio button for the Any match mode. Together with the All button it sets
	 * geFile.filterExclusionMode, and a ButtonGroup keeps exactly one of them selected.
	 */
	private JRadioButton filterExclusionAnyRadioButton;

	private JRadioButton filterExclusionAllRadioButton;

	private JLabel filterExclusionLabel = null;

	private JLabel filterInSchoolLabel = null;

	private JLabel filterInMilitaryLabel = null;

	private JComboBox filterInMilitaryComboBox = null;

	// combo box choices
	private String[] xComboList = new String[] { " ", "Yes", "No" };

	/**
	 * Row holding the Jump field, which selects a program and a student directly from a typed
	 * 15-character id.
	 */
	private JPanel jumpInputPanel = null;

	/**
	 * Collapsible body of the filter box. filterSizeButton hides or shows it, while the summary
	 * label and Sort stay visible.
	 */
	private JPanel filterCriteriaPanel = null;

	private JLabel filterDisabledLabel = null;

	private JComboBox filterDisabledComboBox = null;

	private JLabel filterDeadLabel = null;

	private JComboBox filterDeadComboBox = null;

	private JLabel filterHigherCredLabel = null;

	private JLabel filterMatchEvalTermLabel = null;

	private JComboBox filterHigherCredComboBox = null;

	private JComboBox filterMatchEvalTermComboBox = null;

	private JPanel filterCipPanel = null;

	/**
	 * CIP code filter field. It accepts digits only, and typing stops at six characters.
	 */
	private JTextField filterCipCodeTextField = null;

	private JPanel filterLine1Panel = null;

	private JLabel filterCipCodeLabel = null;

	/**
	 * Notice shown in the program panel when no program matches the filters.
	 */
	private JLabel programNoDataLabel = null;

	private JPanel filterProgramAttrPanel = null;

	private JLabel filterProgramTermLabel = null;

	private JComboBox filterProgramTermComboBox = null;

	private JLabel filterMaxBorrowerCountLabel = null;

	/**
	 * Upper limit on borrower count for programs. Clearing it stores -1 in
	 * geFile.filterBorrowerCnt.
	 */
	private JTextField filterMaxBorrowerCountTextField = null;

	private JLabel jumpInputLabel = null;

	/**
	 * Jump field. It shows the expected format as placeholder text whenever it does not have
	 * focus.
	 */
	private JTextField jumpInputTextField = null;

	private JLabel studentNoDataLabel = null;

	/**
	 * Detail panel for the selected student. resetAStudentTables hides it when no student is
	 * selected.
	 */
	private JPanel aStudentPanel = null;

	private JLabel aStudentSsnLabel = null;

	private JLabel aStudentSsnValueLabel = null;

	private JLabel aStudentNameLabel = null;

	private JLabel aStudentNameValueLabel = null;

	private JLabel aStudentDobLabel = null;

	private JLabel aStudentDobValueLabel = null;

	private JPanel aStudentInSchoolEnrolPanel = null;

	private JLabel aStudentInSchoolLabel = null;

	private JScrollPane aStudentInSchoolEnrolScrollPane = null;

	private JTable aStudentInSchoolEnrolTable = null;

	private JScrollPane aStudentInSchoolLoanScrollPane = null;

	private JTable aStudentInSchoolLoanTable = null;

	private JPanel aStudentInSchoolLoanPanel = null;

	private JLabel aStudentInSchoolLoanLabel = null;

	private JPanel aStudentIdPanel = null;

	private JPanel aStudentInMilitaryLoanPanel = null;

	private JLabel aStudentInMilitaryLoanLabel = null;

	private JScrollPane aStudentInMilitaryLoanScrollPane = null;

	private JTable aStudentInMilitaryLoanTable = null;

	private JPanel aStudentDisabledPanel = null;

	private JPanel aStudentDeadPanel = null;

	private JLabel aStudentDisabledLabel = null;

	private JLabel aStudentDeadLabel = null;

	private JScrollPane aStudentDisabledScrollPane = null;

	private JTable aStudentDisabledTable = null;

	private JScrollPane aStudentDeadScrollPane = null;

	private JTable aStudentDeadTable = null;

	private JPanel aStudentInSchoolGeAttPanel = null;

	private JLabel aStudentInSchoolGeAttLabel = null;

	private JScrollPane aStudentInSchoolGeAttScrollPane = null;

	private JTable aStudentInSchoolGeAttTable = null;

	/**
	 * Fixed tooltip for the Holder(s) column of the military, disabled and dead loan tables. The
	 * in-school loan table builds a tooltip for each row instead.
	 */
	private String holdersToolTip = "<html>GA/TIVA, Lender, Lender Servicer<br>Contact Info for each is provided below";

	private JPanel aStudentHolderPanel = null;

	private JLabel aStudentHolderLabel = null;

	private JScrollPane aStudentHolderScrollPane = null;

	private JTable aStudentHolderTable = null;

	private JScrollPane aStudentInProgramScrollPane = null;

	private JTable aStudentInProgramTable = null;

	private JPanel aStudentInProgramPanel = null;

	private JLabel aStudentInProgramLabel = null;

	private JLabel sortLabel = null;

	/**
	 * Sort chooser that switches the student order between SSN and name through
	 * geFile.setNameSort.
	 */
	private JComboBox sortComboBox = null;

	/**
	 * Modal open-file dialog. getJFrame shows it at startup, and the File/Open item shows it
	 * later; both use this same instance.
	 */
	private JDialog openFileDialog = null;

	private JPanel openFileContentPane = null;

	private JLabel openFileNameLabel = null;

	private JTextField openFileTextField = null;

	private JButton openFileBrowseButton = null;

	private JButton openFileOpenButton = null;

	/**
	 * Path of the file to load. It is read from preferences at startup and cleared before the
	 * startup dialog; only the dialog's Open button sets it again.
	 */
	String inputFile;

	private JLabel openFileFileHeaderLabel = null;

	private JMenuItem helpContentsMenuItem = null;

	/**
	 * Help window, created again on each Help Contents click.
	 */
	private GeViewerHelp helpDialog = null;

	private JLabel openFileDescriptionLabel = null;

	private JButton openFileExitOrCancelButton = null;

	private JMenuItem techSupportMenuItem = null;

	private JMenuItem geSupportMenuItem = null;

	/**
	 * Model of the credential-level list. resetCredLvlDTM creates it once and refills it on each
	 * later load.
	 */
	private DTM filterCredLvlDTM = null;

	/**
	 * Empty label in the last row of the main panel. Its weights take the spare space, so the
	 * panels above keep their preferred sizes.
	 */
	private JLabel dummyField = null;

	private JMenu optionMenu = null;

	private JMenu optionDateMenu = null;

	/**
	 * Preference key that holds the date-format choice.
	 */
	private static final String mmddccyyFormatPref = "mmddccyyFormat";

	/**
	 * Preference key that holds the auto-open choice.
	 */
	private static final String autoLoadOffPref = "autoLoadOff";

	/**
	 * When true, formatDate outputs MM/DD/CCYY instead of CCYY-MM-DD. getJFrame loads it before
	 * the menus are built.
	 */
	private boolean mmddccyyFormat = false;

	/**
	 * When true, getJFrame skips reopening the saved file at start and shows the open dialog
	 * instead.
	 */
	private boolean autoLoadOff = false;

	private JRadioButtonMenuItem optionDateMmddccyyRadioButtonMenuItem = null;

	private JRadioButtonMenuItem optionDateCcyymmddRadioButtonMenuItem = null;

	private JMenu optionAutoOpenMenu = null;

	private JRadioButtonMenuItem optionAutoOpenYesRadioButtonMenuItem = null;

	private JRadioButtonMenuItem optionAutoOpenNoRadioButtonMenuItem = null;

	/**
	 * Table model whose cells never open an editor. It is used for the credential-level list,
	 * where clicks should only change the selection.
	 */
	class DTM extends DefaultTableModel {
		/**
		 * Creates the given column headers with the given number of empty rows.
		 */
		DTM(String[] columnNames, int rowCount) {
			super(columnNames, rowCount);
		}

		@SuppressWarnings("unused")
		public DTM(String[][] items, String[] headers) {
			// One inner array per row. resetCredLvlDTM passes one single-element row for each
			// credential-level label.
			super(items, headers);
		}

		/**
		 * Returning false for every cell keeps a double click from starting an edit, so clicks
		 * only select rows.
		 */
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	}

	/**
	 * Creates the main window on the first call. Before returning, it either confirms that the
	 * saved file has a readable header or runs the modal open dialog; the process exits if no file
	 * is chosen.
	 */
	private JFrame getJFrame() {
		// Runs on every call, outside the null check, so the shared renderer is centered before
		// any table built later uses it.
		centerRenderer.setHorizontalAlignment(SwingConstants.CENTER);
		if (jFrame == null) {
			// Both option flags must be read before getJJMenuBar, because the option menus pick
			// their initial radio item from them.
			mmddccyyFormat = prefs.getBoolean(mmddccyyFormatPref, false);
			autoLoadOff = prefs.getBoolean(autoLoadOffPref, false);
			jFrame = new JFrame();
			jFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			jFrame.setMinimumSize(new Dimension(790, 600));
			jFrame.setPreferredSize(new Dimension(790, 600));
			jFrame.setName("mainFrame");
			jFrame.setJMenuBar(getJJMenuBar());
			jFrame.setSize(794, 600);
			boolean showOpenFileDialog = false;
			// A missing preference gives the empty string, and that path falls through to the open
			// dialog.
			inputFile = prefs.get("inputFile", "");
			// Auto-loading needs all three: a saved path, a file that still exists, and the Open
			// Prior File option not turned off.
			if (inputFile.length() != 0 && new File(inputFile).exists()
					&& !autoLoadOff) {
				String[] fileHeader = null;
				// Only the header is read here, a cheap check; the full load happens later in main
				// through loadFile.
				try {
					ReadFile readFile = new ReadFile();
					fileHeader = readFile.getHeader(inputFile);
				} catch (Exception e) {
					showOpenFileDialog = true;
					e.printStackTrace();
				}
				// A null header means the file exists but is not a valid list, so it is handled
				// like a read failure.
				if (fileHeader == null) {
					showOpenFileDialog = true;
				}
			} else {
				showOpenFileDialog = true;
			}
			if (showOpenFileDialog) {
				// Cleared so that the check after the dialog can tell whether Open was pressed,
				// since only the Open button sets inputFile.
				inputFile = "";
				openFileDialog = getOpenFileDialog();
				// The dialog is modal, so this call blocks until it closes. On success the Open
				// button has already loaded the file and set geFile.
				openFileDialog.setVisible(true);
				// Runs only after the dialog closes, so it sets the size that the dialog will have
				// when File/Open shows it again.
				openFileDialog.setSize(new Dimension(616, 324));
				// Exit, or closing the dialog with its window control, leaves inputFile empty and
				// ends the program.
				if (inputFile.length() == 0) {
					System.exit(0);
				}
			}
			// geFile is still null only on the auto-load path, where main loads the file after the
			// frame is shown; the dialog path has already set the school title.
			if (geFile == null) {
				jFrame.setTitle("NSLDS GE Completers List Viewer - Loading...");
			}
		}
		return jFrame;
	}

	/**
	 * The content pane only wraps the main scroll pane in one cell that fills both directions.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.fill = GridBagConstraints.BOTH;
			gridBagConstraints13.weighty = 1.0;
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.gridy = 0;
			gridBagConstraints13.weightx = 1.0;
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.setName("contentPane");
			jContentPane.add(getMainScrollPane(), gridBagConstraints13);
		}
		return jContentPane;
	}

	/**
	 * Builds the menus in the order File, Options, Help.
	 */
	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.setName("mainMenuBar");
			jJMenuBar.add(getFileMenu());
			jJMenuBar.add(getOptionMenu());
			jJMenuBar.add(getHelpMenu());
		}
		return jJMenuBar;
	}

	private JMenu getFileMenu() {
		if (fileMenu == null) {
			fileMenu = new JMenu();
			fileMenu.setText("File");
			fileMenu.setMnemonic(KeyEvent.VK_F);
			fileMenu.setName("fileMenu");
			fileMenu.add(getOpenMenuItem());
			fileMenu.add(getExitMenuItem());
		}
		return fileMenu;
	}

	private JMenu getHelpMenu() {
		if (helpMenu == null) {
			helpMenu = new JMenu();
			helpMenu.setText("Help");
			helpMenu.setMnemonic(KeyEvent.VK_H);
			helpMenu.setName("helpMenu");
			helpMenu.add(getHelpContentsMenuItem());
			helpMenu.add(getGeSupportMenuItem());
			helpMenu.add(getTechSupportMenuItem());
			helpMenu.add(getAboutMenuItem());
		}
		return helpMenu;
	}

	/**
	 * Exit ends the process at once. Nothing needs saving here, because each option is written to
	 * preferences when it changes.
	 */
	private JMenuItem getExitMenuItem() {
		if (exitMenuItem == null) {
			exitMenuItem = new JMenuItem();
			exitMenuItem.setText("Exit");
			exitMenuItem.setName("exit");
			exitMenuItem.setMnemonic(KeyEvent.VK_X);
			exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.exit(0);
				}
			});
		}
		return exitMenuItem;
	}

	private JMenuItem getAboutMenuItem() {
		if (aboutMenuItem == null) {
			aboutMenuItem = new JMenuItem();
			aboutMenuItem.setText("About");
			aboutMenuItem.setName("about");
			aboutMenuItem.setMnemonic(KeyEvent.VK_A);
			aboutMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// pack sizes the dialog to fit the version label, and the dialog is then
					// placed 20 pixels right of and below the frame's corner.
					JDialog aboutDialog = getAboutDialog();
					aboutDialog.pack();
					Point loc = getJFrame().getLocation();
					loc.translate(20, 20);
					aboutDialog.setLocation(loc);
					aboutDialog.setVisible(true);
				}
			});
		}
		return aboutMenuItem;
	}

	private JDialog getAboutDialog() {
		if (aboutDialog == null) {
			aboutDialog = new JDialog(getJFrame(), true);
			aboutDialog.setTitle("About");
			aboutDialog.setName("aboutDialog");
			aboutDialog.setContentPane(getAboutContentPane());
		}
		return aboutDialog;
	}

	private JPanel getAboutContentPane() {
		if (aboutContentPane == null) {
			aboutContentPane = new JPanel();
			aboutContentPane.setLayout(new BorderLayout());
			aboutContentPane.setName("aboutContentPane");
			aboutContentPane.add(getAboutVersionLabel(), BorderLayout.CENTER);
		}
		return aboutContentPane;
	}

	private JLabel getAboutVersionLabel() {
		if (aboutVersionLabel == null) {
			aboutVersionLabel = new JLabel();
			aboutVersionLabel.setText("Version 1.01");
			aboutVersionLabel.setName("version");
			aboutVersionLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return aboutVersionLabel;
	}

	private JMenuItem getOpenMenuItem() {
		if (openMenuItem == null) {
			openMenuItem = new JMenuItem();
			openMenuItem.setText("Open");
			openMenuItem.setActionCommand("Open");
			openMenuItem.setMnemonic(KeyEvent.VK_O);
			openMenuItem.setName("open");
			// The third argument is onKeyRelease, so Ctrl+O fires when the keys are released.
			openMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O,
					ActionEvent.CTRL_MASK, true));
			openMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Reuses the dialog that startup built. Setting the text field triggers
					// checkFileName, which enables Open again if the current file's header reads.
					JDialog extractValidateDialog = getOpenFileDialog();
					openFileTextField.setText(inputFile);
					// At startup this button reads Exit and ends the program. From the menu it
					// becomes Cancel and only closes the dialog; its listener chooses by comparing
					// this text.
					openFileExitOrCancelButton.setText("Cancel");
					openFileExitOrCancelButton.setMnemonic(KeyEvent.VK_C);
					Point loc = getJFrame().getLocation();
					loc.translate(30, 30);
					extractValidateDialog.setLocation(loc);
					extractValidateDialog.setVisible(true);
				}
			});
		}
		return openMenuItem;
	}

	/**
	 * Lays out the filter box on a five-column grid. Row 0 has the title on the left and the
	 * collapse button on the right, row 1 the criteria across all columns, and row 3 the summary
	 * label, the Sort label and the sort box.
	 */
	private JPanel getFilterPanel() {
		if (filterPanel == null) {
			GridBagConstraints gridBagConstraints76 = new GridBagConstraints();
			gridBagConstraints76.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints76.gridy = 3;
			gridBagConstraints76.weightx = 1.0;
			gridBagConstraints76.gridwidth = 2;
			gridBagConstraints76.anchor = GridBagConstraints.EAST;
			gridBagConstraints76.gridx = 3;
			GridBagConstraints gridBagConstraints75 = new GridBagConstraints();
			gridBagConstraints75.gridx = 2;
			gridBagConstraints75.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints75.ipadx = 10;
			gridBagConstraints75.gridy = 3;
			sortLabel = new JLabel();
			sortLabel.setText("Sort");
			sortLabel.setName("sortLabel");
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.gridx = 0;
			gridBagConstraints18.anchor = GridBagConstraints.NORTHEAST;
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.gridwidth = 5;
			gridBagConstraints18.weightx = 0.0D;
			gridBagConstraints18.gridy = 1;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.weighty = 0.0;
			gridBagConstraints2.gridy = 0;
			filterFilterSortLabel = new JLabel();
			filterFilterSortLabel.setText("Filter");
			filterFilterSortLabel.setVerticalAlignment(SwingConstants.TOP);
			filterFilterSortLabel
					.setVerticalTextPosition(SwingConstants.TOP);
			filterFilterSortLabel.setName("fitlerLabel");
			filterFilterSortLabel.setFont(new java.awt.Font("Dialog",
					java.awt.Font.BOLD, 12));
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.gridwidth = 2;
			gridBagConstraints7.fill = GridBagConstraints.BOTH;
			gridBagConstraints7.weightx = 0.0;
			gridBagConstraints7.weighty = 0.0D;
			gridBagConstraints7.gridy = 3;
			filterCurrentLabel = new JLabel();
			filterCurrentLabel.setText("None");
			filterCurrentLabel.setName("fitlerCurrentLabel");
			filterCurrentLabel.setForeground(new Color(51, 51, 51));
			// The fixed preferred size stops the filter box from growing or shrinking with the
			// length of the summary text.
			filterCurrentLabel.setPreferredSize(new Dimension(440, 25));
			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
			gridBagConstraints61.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints61.gridx = 1;
			gridBagConstraints61.gridy = 4;
			gridBagConstraints61.weightx = 0.0;
			gridBagConstraints61.anchor = GridBagConstraints.WEST;
			gridBagConstraints61.gridwidth = 1;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 4;
			gridBagConstraints5.anchor = GridBagConstraints.NORTHEAST;
			gridBagConstraints5.fill = GridBagConstraints.NONE;
			gridBagConstraints5.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints5.gridy = 0;
			filterPanel = new JPanel();
			filterPanel.setLayout(new GridBagLayout());
			filterPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			filterPanel.setName("filterPanel");
			filterPanel.add(filterFilterSortLabel, gridBagConstraints2);
			filterPanel.add(getFilterSizeButton(), gridBagConstraints5);
			filterPanel.add(getFilterCriteriaPanel(), gridBagConstraints18);
			filterPanel.add(filterCurrentLabel, gridBagConstraints7);
			filterPanel.add(sortLabel, gridBagConstraints75);
			filterPanel.add(getSortComboBox(), gridBagConstraints76);
		}
		return filterPanel;
	}

	/**
	 * Update the filterCurrentLabel text from all the filter control data. The
	 * information is placed in an html form, starts with "Filter" and has a
	 * comma separator between filter control entries.
	 * 
	 */
	private void setFilterCurrentLabelValue() {
		// Each part is appended with a leading comma, and the first character is cut at the end.
		// For example, CIP 51 with In School Yes builds ",Cip=51*, InSchool=Yes" and shows "Filter
		// Cip=51*, InSchool=Yes".
		String filterCurrentValue = "";
		// Cip Code
		if (getFilterCipCodeTextField().getText().length() != 0) {
			filterCurrentValue = filterCurrentValue + ","
					+ "Cip=" + getFilterCipCodeTextField().getText();
			// if shorter than 6 digits, use wildcard
			if (getFilterCipCodeTextField().getText().length() < 6) {
				filterCurrentValue = filterCurrentValue + "*";
			}
		}

		// Only show cred levels if they are not all used, default
		if (geFile.filterCredLvls != null && geFile.filterCredLvls.length != geFile.credLvls.length) {
			// Two or more levels are listed in selection order. Joining A and B gives ",A,B", and
			// the substring drops the first comma to make "CredLevel in (A,B)".
			if (geFile.filterCredLvls.length != 1) {
				String credLvls = "";
				for (int i = 0; i < geFile.filterCredLvls.length; i++) {
					credLvls = credLvls + "," + geFile.filterCredLvls[i];
				}
				filterCurrentValue = filterCurrentValue + ","
						+ "CredLevel in ("
						+ credLvls.substring(1)
						+ ")";
			} else {
				filterCurrentValue = filterCurrentValue + ", CredLevel="
						+ geFile.filterCredLvls[0];
			}
		}

		// Index 0 in each combo box is the blank entry that means no filter, so only a non-zero
		// index adds a term.
		if (getFilterProgramTermComboBox().getSelectedIndex() != 0) {
			filterCurrentValue = filterCurrentValue + ", Program Term="
					+ getFilterProgramTermComboBox().getSelectedItem();
		}

		if (getFilterMaxBorrowerCountTextField().getText().length() != 0) {
			filterCurrentValue = filterCurrentValue + ", Max Borrower Cnt="
					+ getFilterMaxBorrowerCountTextField().getText();
		}

		if (getFilterInSchoolComboBox().getSelectedIndex() != 0) {
			filterCurrentValue = filterCurrentValue + ", InSchool="
					+ getFilterInSchoolComboBox().getSelectedItem();
		}

		if (getFilterInMilitaryComboBox().getSelectedIndex() != 0) {
			filterCurrentValue = filterCurrentValue + ", InMilitary="
					+ getFilterInMilitaryComboBox().getSelectedItem();
		}

		if (getFilterDisabledComboBox().getSelectedIndex() != 0) {
			filterCurrentValue = filterCurrentValue + ", Disabled="
					+ getFilterDisabledComboBox().getSelectedItem();
		}

		if (getFilterDeadComboBox().getSelectedIndex() != 0) {
			filterCurrentValue = filterCurrentValue + ", Dead="
					+ getFilterDeadComboBox().getSelectedItem();
		}

		if (getFilterHigherCredComboBox().getSelectedIndex() != 0) {
			filterCurrentValue = filterCurrentValue + ", HigherCred="
					+ getFilterHigherCredComboBox().getSelectedItem();
		}

		if (getFilterMatchEvalTermComboBox().getSelectedIndex() != 0) {
			filterCurrentValue = filterCurrentValue + ", OutsideProgEvalTerm="
					+ getFilterMatchEvalTermComboBox().getSelectedItem();
		}

		// The comma keeps the shared substring(1) working, so an empty summary reads "Filter
		// None".
		if (filterCurrentValue.length() == 0) {
			filterCurrentValue = ",None";
		}

		// The "<html>" prefix makes the label render its text as HTML.
		filterCurrentLabel.setText("<html>Filter "
				+ filterCurrentValue.substring(1));
	}

	/**
	 * We use another panel to create page title box which allows for adding the
	 * Switch button.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getTitlePanel() {
		if (titlePanel == null) {
			GridBagConstraints titleLabelConstraints = new GridBagConstraints();
			titleLabelConstraints.gridx = 0;
			// The 50-pixel left inset sets the title text apart from the window edge, and the
			// Switch button sits to its right.
			titleLabelConstraints.insets = new Insets(0, 50, 0, 0);
			titleLabelConstraints.gridy = 0;
			GridBagConstraints titleSwapConstraints = new GridBagConstraints();
			titleSwapConstraints.gridx = 1;
			titleSwapConstraints.anchor = GridBagConstraints.EAST;
			titleSwapConstraints.insets = new Insets(0, 10, 0, 0);
			titleSwapConstraints.gridy = 0;
			titleLabel = new JLabel();
			titleLabel.setText("Program/Student");
			titleLabel.setName("currentViewMode");
			titleLabel.setFont(new Font("Dialog", Font.BOLD, 14));
			titlePanel = new JPanel();
			titlePanel.setLayout(new GridBagLayout());
			titlePanel.setBorder(BorderFactory.createLineBorder(Color.gray, 2));
			titlePanel.setName("titlePanel");
			titlePanel.add(titleLabel, titleLabelConstraints);
			titlePanel.add(getTitleSwapButton(), titleSwapConstraints);
		}
		return titlePanel;
	}

	/**
	 * This method initializes titleSwapButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getTitleSwapButton() {
		if (titleSwapButton == null) {
			titleSwapButton = new JButton();
			titleSwapButton.setText("Switch");
			titleSwapButton
					.setToolTipText("Switch between viewing modes Program/Student and Student/Program");
			titleSwapButton.setName("switchViewModeButton");
			titleSwapButton.setMnemonic(KeyEvent.VK_S);
			titleSwapButton.setPreferredSize(new Dimension(73, 26));
			titleSwapButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Program panel visibility is the mode flag. Hiding the panel enters
					// Student/Program mode, and the student scroll pane then shows the full
					// student table.
					if (getProgramPanel().isVisible()) {
						getProgramPanel().setVisible(false);
						getStudentScrollPane().setViewportView(
								getStudentTable());
						titleLabel.setText("Student/Program");
						// Called for its side effect of creating aStudentInProgramLabel, which is
						// made inside that getter, before the text below is set.
						getAStudentInProgramPanel();
						aStudentInProgramLabel.setText("All Program GE Records");
					} else {
						getProgramPanel().setVisible(true);
						getStudentScrollPane().setViewportView(
								getStudentInProgramTable());
						titleLabel.setText("Program/Student");
						getAStudentInProgramPanel();
						aStudentInProgramLabel.setText("Current Program GE Records");
					}
					// Rebuilds the student list for the new mode and clears the selected student,
					// because the old selection belongs to the other table.
					resetStudentTables();
				}
			});
		}
		return titleSwapButton;
	}

	/**
	 * This method initializes filterSizeButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getFilterSizeButton() {
		if (filterSizeButton == null) {
			filterSizeButton = new JButton();
			filterSizeButton.setText("-");
			filterSizeButton.setHorizontalAlignment(SwingConstants.CENTER);
			filterSizeButton.setMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
			filterSizeButton.setName("filterSetupContractExpandButton");
			filterSizeButton.setPreferredSize(new Dimension(43, 20));
			filterSizeButton.setVerticalAlignment(SwingConstants.CENTER);
			filterSizeButton.setFont(new Font("Dialog", Font.BOLD, 16));
			filterSizeButton.setHorizontalTextPosition(SwingConstants.CENTER);
			filterSizeButton.setRolloverEnabled(false);
			filterSizeButton.setVerticalTextPosition(SwingConstants.CENTER);
			filterSizeButton.setToolTipText("Contract Filter Setup Box");
			filterSizeButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Contract or expand the filter criteria box
							if (filterSizeButton.getText().equals("-")) {
								filterSizeButton.setText("+");
								filterSizeButton
										.setToolTipText("Expand Filter Setup Box");
								filterCriteriaPanel.setVisible(false);
								filterPanel.validate();
								mainScrollPane.validate();
							} else {
								filterSizeButton.setText("-");
								filterSizeButton
										.setToolTipText("Contract Filter Setup Box");
								filterCriteriaPanel.setVisible(true);
								filterPanel.validate();
							}
						}
					});
		}
		return filterSizeButton;
	}

	/**
	 * This method initializes filterExclusionPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getFilterExclusionPanel() {
		// Grid of the exclusions box. Row 0 holds "Results match" with Any and All. Rows 1 and 2
		// hold label and combo pairs: In School and In Military in columns 1-2, Disabled and Dead
		// in 3-4, Higher Cred and Outside Eval Term in 5-6.
		if (filterExclusionPanel == null) {
			GridBagConstraints matchEvalTermComboConstraints = new GridBagConstraints();
			matchEvalTermComboConstraints.fill = GridBagConstraints.NONE;
			matchEvalTermComboConstraints.gridy = 2;
			matchEvalTermComboConstraints.weightx = 1.0;
			matchEvalTermComboConstraints.anchor = GridBagConstraints.WEST;
			matchEvalTermComboConstraints.weighty = 1.0;
			matchEvalTermComboConstraints.gridx = 6;
			GridBagConstraints higherCredComboConstraints = new GridBagConstraints();
			higherCredComboConstraints.fill = GridBagConstraints.NONE;
			higherCredComboConstraints.gridy = 1;
			higherCredComboConstraints.weightx = 1.0;
			higherCredComboConstraints.anchor = GridBagConstraints.WEST;
			higherCredComboConstraints.weighty = 1.0;
			higherCredComboConstraints.gridx = 6;
			GridBagConstraints matchEvalTermLabelConstraints = new GridBagConstraints();
			matchEvalTermLabelConstraints.gridx = 5;
			matchEvalTermLabelConstraints.insets = new Insets(0, 0, 0, 10);
			matchEvalTermLabelConstraints.gridy = 2;
			filterMatchEvalTermLabel = new JLabel();
			filterMatchEvalTermLabel.setText("Outside Program Eval Term");
			filterMatchEvalTermLabel.setName("filterMatchEvalTermLabel");
			GridBagConstraints higherCredLabelConstraints = new GridBagConstraints();
			higherCredLabelConstraints.gridx = 5;
			higherCredLabelConstraints.anchor = GridBagConstraints.WEST;
			higherCredLabelConstraints.gridy = 1;
			filterHigherCredLabel = new JLabel();
			filterHigherCredLabel.setText("Higher Cred Level");
			filterHigherCredLabel.setName("filterHigherCredLabel");
			GridBagConstraints deadComboConstraints = new GridBagConstraints();
			deadComboConstraints.fill = GridBagConstraints.NONE;
			deadComboConstraints.gridy = 2;
			deadComboConstraints.weightx = 1.0;
			deadComboConstraints.anchor = GridBagConstraints.WEST;
			deadComboConstraints.weighty = 1.0;
			deadComboConstraints.gridx = 4;
			GridBagConstraints deadLabelConstraints = new GridBagConstraints();
			deadLabelConstraints.gridx = 3;
			deadLabelConstraints.anchor = GridBagConstraints.WEST;
			deadLabelConstraints.gridy = 2;
			filterDeadLabel = new JLabel();
			filterDeadLabel.setText("Dead");
			filterDeadLabel.setName("fitlerDeadLabel");
			GridBagConstraints disabledComboConstraints = new GridBagConstraints();
			disabledComboConstraints.fill = GridBagConstraints.NONE;
			disabledComboConstraints.gridy = 1;
			disabledComboConstraints.weightx = 1.0;
			disabledComboConstraints.anchor = GridBagConstraints.WEST;
			disabledComboConstraints.weighty = 1.0;
			disabledComboConstraints.gridx = 4;
			GridBagConstraints disabledLabelConstraints = new GridBagConstraints();
			disabledLabelConstraints.gridx = 3;
			disabledLabelConstraints.anchor = GridBagConstraints.WEST;
			disabledLabelConstraints.insets = new Insets(0, 0, 0, 10);
			disabledLabelConstraints.gridy = 1;
			filterDisabledLabel = new JLabel();
			filterDisabledLabel.setText("Disabled");
			filterDisabledLabel.setName("filterDisabledLabel");
			GridBagConstraints inMilitaryComboConstraints = new GridBagConstraints();
			inMilitaryComboConstraints.fill = GridBagConstraints.NONE;
			inMilitaryComboConstraints.gridy = 2;
			inMilitaryComboConstraints.weightx = 1.0;
			inMilitaryComboConstraints.anchor = GridBagConstraints.WEST;
			inMilitaryComboConstraints.insets = new Insets(5, 0, 5, 0);
			inMilitaryComboConstraints.weighty = 1.0;
			inMilitaryComboConstraints.gridx = 2;
			GridBagConstraints inMilitaryLabelConstraints = new GridBagConstraints();
			inMilitaryLabelConstraints.gridx = 1;
			inMilitaryLabelConstraints.insets = new Insets(5, 0, 5, 0);
			inMilitaryLabelConstraints.gridy = 2;
			filterInMilitaryLabel = new JLabel();
			filterInMilitaryLabel.setText("In Military");
			filterInMilitaryLabel.setName("fitlerInMilitaryLabel");
			GridBagConstraints inSchoolLabelConstraints = new GridBagConstraints();
			inSchoolLabelConstraints.gridx = 1;
			inSchoolLabelConstraints.insets = new Insets(5, 0, 5, 0);
			inSchoolLabelConstraints.gridy = 1;
			filterInSchoolLabel = new JLabel();
			filterInSchoolLabel.setText("In School");
			filterInSchoolLabel.setName("filterInSchoolLabel");
			GridBagConstraints exclusionLabelConstraints = new GridBagConstraints();
			exclusionLabelConstraints.gridx = 1;
			exclusionLabelConstraints.insets = new Insets(0, 0, 0, 0);
			exclusionLabelConstraints.gridy = 0;
			filterExclusionLabel = new JLabel();
			filterExclusionLabel.setText("Results match");
			filterExclusionLabel.setName("filterStudentAnyAllLabel");
			GridBagConstraints inSchoolComboConstraints = new GridBagConstraints();
			inSchoolComboConstraints.fill = GridBagConstraints.VERTICAL;
			inSchoolComboConstraints.gridy = 1;
			inSchoolComboConstraints.weightx = 1.0;
			inSchoolComboConstraints.anchor = GridBagConstraints.WEST;
			inSchoolComboConstraints.insets = new Insets(5, 0, 5, 0);
			inSchoolComboConstraints.weighty = 1.0;
			inSchoolComboConstraints.gridx = 2;
			GridBagConstraints allRadioConstraints = new GridBagConstraints();
			allRadioConstraints.anchor = GridBagConstraints.WEST;
			allRadioConstraints.gridx = 3;
			allRadioConstraints.gridy = 0;
			allRadioConstraints.weightx = 2.0;
			allRadioConstraints.insets = new Insets(0, 0, 0, 0);
			allRadioConstraints.gridwidth = 2;
			allRadioConstraints.fill = GridBagConstraints.NONE;
			GridBagConstraints anyRadioConstraints = new GridBagConstraints();
			anyRadioConstraints.anchor = GridBagConstraints.CENTER;
			anyRadioConstraints.gridx = 2;
			anyRadioConstraints.gridy = 0;
			anyRadioConstraints.weightx = 2.0;
			anyRadioConstraints.fill = GridBagConstraints.NONE;
			filterExclusionPanel = new JPanel();
			filterExclusionPanel.setLayout(new GridBagLayout());
			filterExclusionPanel.setBorder(BorderFactory.createTitledBorder(
					null, "Completer List Exclusions",
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Dialog",
							Font.BOLD, 12), new Color(51, 51, 51)));
			// Fixed preferred size so the box stays the same size whatever the label texts are.
			filterExclusionPanel.setPreferredSize(new Dimension(530, 120));
			filterExclusionPanel.setName("filterStudentExclusions");
			filterExclusionPanel.add(filterExclusionLabel,
					exclusionLabelConstraints);
			filterExclusionPanel.add(getFilterExclusionAnyRadioButton(),
					anyRadioConstraints);
			filterExclusionPanel.add(getFilterExclusionAllRadioButton(),
					allRadioConstraints);
			filterExclusionPanel.add(getFilterInSchoolComboBox(),
					inSchoolComboConstraints);
			filterExclusionPanel.add(filterInSchoolLabel,
					inSchoolLabelConstraints);
			filterExclusionPanel.add(filterInMilitaryLabel,
					inMilitaryLabelConstraints);
			filterExclusionPanel.add(getFilterInMilitaryComboBox(),
					inMilitaryComboConstraints);
			filterExclusionPanel.add(filterDisabledLabel,
					disabledLabelConstraints);
			filterExclusionPanel.add(getFilterDisabledComboBox(),
					disabledComboConstraints);
			filterExclusionPanel
					.add(filterDeadLabel, deadLabelConstraints);
			filterExclusionPanel.add(getFilterDeadComboBox(),
					deadComboConstraints);
			filterExclusionPanel.add(filterHigherCredLabel,
					higherCredLabelConstraints);
			filterExclusionPanel.add(filterMatchEvalTermLabel,
					matchEvalTermLabelConstraints);
			filterExclusionPanel.add(getFilterHigherCredComboBox(),
					higherCredComboConstraints);
			filterExclusionPanel.add(getFilterMatchEvalTermComboBox(),
					matchEvalTermComboConstraints);
			// The group makes Any and All mutually exclusive. Any starts selected because its
			// getter sets it.
			ButtonGroup filterExclusionButtonGroup = new ButtonGroup();
			filterExclusionButtonGroup.add(getFilterExclusionAllRadioButton());
			filterExclusionButtonGroup.add(getFilterExclusionAnyRadioButton());
		}
		return filterExclusionPanel;
	}

	/**
	 * This method initializes programScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getProgramScrollPane() {
		if (programScrollPane == null) {
			programScrollPane = new JScrollPane();
			// A zero preferred size leaves the height to the fill inside programPanel, whose size
			// resetProgramTable sets.
			programScrollPane.setPreferredSize(new Dimension(0, 0));
			programScrollPane.setVisible(true);
			programScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			programScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			programScrollPane.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			programScrollPane.setName("programScrollPane");

			// setViewportView calls getProgramTable, so programTable exists for the column
			// settings below. The widths add up to 750 pixels, and the name column takes 395 of
			// them.
			programScrollPane.setViewportView(getProgramTable());
			programTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			programTable.getColumnModel().getColumn(1).setPreferredWidth(50);
			programTable.getColumnModel().getColumn(2).setPreferredWidth(395);
			programTable.getColumnModel().getColumn(3).setPreferredWidth(51);
			programTable.getColumnModel().getColumn(4).setPreferredWidth(51);
			programTable.getColumnModel().getColumn(5).setPreferredWidth(51);
			programTable.getColumnModel().getColumn(6).setPreferredWidth(51);
			programTable.getColumnModel().getColumn(7).setPreferredWidth(51);
			// Every column except the program name is centered. The name keeps the default left
			// alignment.
			programTable.getColumnModel().getColumn(0)
					.setCellRenderer(centerRenderer);
			programTable.getColumnModel().getColumn(1)
					.setCellRenderer(centerRenderer);
			programTable.getColumnModel().getColumn(3)
					.setCellRenderer(centerRenderer);
			programTable.getColumnModel().getColumn(4)
					.setCellRenderer(centerRenderer);
			programTable.getColumnModel().getColumn(5)
					.setCellRenderer(centerRenderer);
			programTable.getColumnModel().getColumn(6)
					.setCellRenderer(centerRenderer);
			programTable.getColumnModel().getColumn(7)
					.setCellRenderer(centerRenderer);

		}
		return programScrollPane;
	}

	/**
	 * This method initializes programTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getProgramTable() {
		if (programTable == null) {
			programTableModel = new ProgramTableModel();
			programTable = new JTable(programTableModel) {
				// Add tool tips
				public String getToolTipText(MouseEvent e) {
					String tip = null;
					Point p = e.getPoint();
					int row = rowAtPoint(p);
					int col = columnAtPoint(p);
					try {
						switch (col) {
						case 1: // description from the cred level map
							tip =
									geFile.credLvlsMap.get(getValueAt(row, col));
							break;
						case 2: // Program Name
							tip = (String) getValueAt(
									row, col);
							break;
						}
					} catch (RuntimeException e1) {
						// no error or recovery
					}
					return tip;
				}
			};
			programTable.getSelectionModel().addListSelectionListener(
					new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent event) {
							// The table allows single selection only, so the first selected row is
							// the only one. Its index maps straight into programs because no
							// sorter is set.
							if (programTable.getSelectedRowCount() != 0) {
								program = programs[programTable
										.getSelectedRows()[0]];
							} else {
								// A data change clears the table's selection, and this branch then
								// sets program to null.
								program = null;
							}
							// Every program selection change rebuilds the student list and empties
							// the detail panel.
							resetStudentTables();
						}
					});
			programTable.setRowSelectionAllowed(true);
			programTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			programTable.setName("programTable");
			programTable.setVisible(true);
		}
		return programTable;
	}

	/* Inner class to manage the data table */
	class ProgramTableModel extends AbstractTableModel {
		public int getRowCount() {
			// Returns zero rows before the first load, while programs is still null.
			if (programs == null) {
				return 0;
			}
			return programs.length;
		}

		public int getColumnCount() {
			// Fixed at eight columns, which matches the cases in getColumnName and getValueAt.
			return 8;
		}

		public String getColumnName(int column) {
			switch (column) {
			case 0:
				return "<html>Cip<br>Code";
			case 1:
				return "<html>Cred<br>Level";
			case 2:
				// The leading &nbsp; line keeps this header the same two-line height as the
				// others.
				return "<html>&nbsp;<br>Program Name";
			case 3:
				return "<html>Eval<br>Term";
			case 4:
				return "<html>Start<br>Year";
			case 5:
				return "<html>End<br>Year";
			case 6:
				return "<html>Borrow<br>Count";
			case 7:
				return "<html>2yr<br>Count";
			}
			return "";
		}

		public Object getValueAt(int row, int column) {
			switch (column) {
			case 0: // Program CIP code
				return programs[row].cipCode;
			case 1: // Program Credential level
				return programs[row].credLvl;
			case 2: // Program Program Name
				return programs[row].progNm;
			case 3: // Program Eval Period Years
				// The evaluation term is the period in years plus an optional marker. An evalPer
				// of 4 with medResInd 'Y' gives "4yrM"; any other indicator gives "4yr".
				return "" + programs[row].evalPer + "yr"
						+ (programs[row].medResInd == 'Y' ? "M" : "");
			case 4: // Program Eval Period Start Year
				return programs[row].evalPerStartYr;
			case 5: // Program Eval Period End Year
				return programs[row].evalPerEndYr;
			case 6: // Program Borrower Count
				// Both counts are formatted as text with grouping, so the column shows "1,234"
				// rather than a raw number.
				return "" + decimalFormat.format(programs[row].borCnt);
			case 7: // Program 2yr Borrower Count
				return "" + decimalFormat.format(programs[row].borCnt2yr);
			}
			return null;
		}

		public boolean isCellEditable(int row, int column) {
			return false;
		}

	}

	
	
	/**
	 * Fills the credential-level list from geFile.credLvlLabels, one single-column row per label.
	 * The selection listener maps a row index back into geFile.credLvls, so those two arrays must
	 * list levels in the same order.
	 */
	private void resetCredLvlDTM() {
		
		// There is nothing to list before a file has loaded.
		if (geFile == null) return;
		
		String [][] creds = new String[geFile.credLvlLabels.length][];
		for (int i=0; i<geFile.credLvlLabels.length; i++) {
			creds[i] = new String[] {geFile.credLvlLabels[i]};
		}
		// The first call creates the model and attaches it to filterCredLvlTable, which must
		// already exist; building the main panel creates it.
		if (filterCredLvlDTM == null) {
			filterCredLvlDTM = new DTM(creds, new String[] {"Name"});

			filterCredLvlTable.setModel(filterCredLvlDTM);
		} else {
			// Later loads replace the rows and the header inside the existing model, so the table
			// keeps the same model object.
			filterCredLvlDTM.setDataVector(creds, new String[] {"Name"});
		}
	}
	

	/**
	 * This method initializes filterCredLvlTable
	 */
	private JTable getFilterCredLvlTable() {
		
		// Starts with no model of its own; resetCredLvlDTM supplies one after the file loads.
		if (filterCredLvlTable == null) {
			filterCredLvlTable = new JTable();
			filterCredLvlTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			filterCredLvlTable.setName("filterCredLevelTable");
			filterCredLvlTable.setToolTipText("<html>Select one or more Credential Levels. Use CNTL key and mouse button to toogle selection.");
			

	        filterCredLvlTable.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
	            public void valueChanged(ListSelectionEvent event) {
		            // Selected rows come in ascending order and map by index into geFile.credLvls.
		            // For example, rows 0 and 2 store {credLvls[0], credLvls[2]} in
		            // geFile.filterCredLvls.
		            if (filterCredLvlTable.getSelectedRowCount() != 0 ) {
		            	String[] credLvlSelected = new String[filterCredLvlTable.getSelectedRowCount()];
		            	int[] selectedRows = filterCredLvlTable.getSelectedRows();
		            	
		            	for (int i=0; i<selectedRows.length; i++) {
		            		credLvlSelected[i] = geFile.credLvls[selectedRows[i]];
		            	}
		            	geFile.filterCredLvls = credLvlSelected;
		            } else {
		            	// An empty selection stores null, which means no credential-level filter.
		            	geFile.filterCredLvls = null;
		            }	     
		            // Credential level is a program filter, so the program list is rebuilt, and
		            // that in turn rebuilds the students.
		            resetProgramTable();
	            }
	        });           
		}

		return filterCredLvlTable;
	}

	/**
	 * Reloads the students shown in the student panel and resizes the panel
	 * to fit the number of rows.
	 */
	private void resetStudentTables() {
		JTable visibleTable = null;
		int studentRowCount = 0;
		int headerHeight = 0;

		// Clears the selected student first, because the rows the user picked are about to be
		// replaced; resetAStudentTables then hides the detail panel.
		student = null;
		// resetAStudentTables also rewrites the filter summary label, so every filter change
		// reaches the summary through this call.
		resetAStudentTables();
		studentNoDataLabel.setVisible(false);

		// In Program/Student mode only students of the selected program are listed. With no
		// program selected the list is null and shows no rows.
		if (programPanel.isVisible()) {
			if (program != null) {
				studentsInProgram = geFile.outputStudentInProgram(program);
			} else {
				studentsInProgram = null;
			}
			studentInProgramTableModel.fireTableDataChanged();
			visibleTable = studentInProgramTable;
			studentRowCount = studentInProgramTable.getRowCount();
			// Extra height for the header. The student table's headers run to three lines, so its
			// value, 21, is 16 pixels more than this 5 for two-line headers.
			headerHeight = 5;
		} else {
			// In Student/Program mode every student that passes the filters is listed;
			// geFile.outputStudent applies them.
			students = geFile.outputStudent();
			// The model reads students, so the array is assigned before the change is fired.
			studentTableModel.fireTableDataChanged();
			visibleTable = studentTable;
			studentRowCount = studentTable.getRowCount();
			headerHeight = 21;
		}

		studentPanelLabel.setText("Students (count=" + studentRowCount + ")");

		// Under seven rows the panel shrinks to fit: rowHeight times (rows plus 3), plus
		// headerHeight. With 16-pixel rows and two students in Program/Student mode that is 16
		// times 5 plus 5, or 85 pixels.
		if (studentRowCount < 7) {
			// The notice appears only when an empty list means nothing matched. That is always the
			// case in Student/Program mode, but in Program/Student mode only when a program is
			// selected. The notice adds 16 pixels.
			if (studentRowCount == 0 && (!programPanel.isVisible() || program != null)) {
				studentNoDataLabel.setVisible(true);
				headerHeight += 16;
			}
			studentPanelDimension = new Dimension(730,
					visibleTable.getRowHeight() * (visibleTable.getRowCount() + 3) + headerHeight);
			studentPanel.setSize(studentPanelDimension);
			studentPanel.setPreferredSize(studentPanelDimension);
		} else if (studentPanel.getHeight() != 187) {
			studentPanelDimension = new Dimension(730, 187);
			studentPanel.setSize(studentPanelDimension);
			studentPanel.setPreferredSize(studentPanelDimension);
		}
	}

	/**
	 * Reloads the programs shown in the program panel, resizes the panel
	 * and then resets the student tables.
	 */
	private void resetProgramTable() {
		// Needs a loaded geFile. The selected program is dropped because the new list may no
		// longer contain it.
		programs = geFile.outputPrograms();
		program = null;
		// Firing a data change clears the table's selection. When a row was selected, that calls
		// the selection listener and rebuilds the students once more.
		programTableModel.fireTableDataChanged();
		programNoDataLabel.setVisible(false);

		// Uses the same shrink rule as the student panel, with 5 pixels of header allowance and
		// the current width kept. Three programs at 16-pixel rows give 16 times 6 plus 5, or 101
		// pixels.
		if (programTable.getRowCount() < 7) {
			if (programTable.getRowCount() == 0) {
				programNoDataLabel.setVisible(true);
			}
			programPanelDimension = new Dimension(programPanel.getWidth(),
					programTable.getRowHeight() * (programTable.getRowCount() + 3) + 5);
			programPanel.setSize(programPanelDimension);
			programPanel.setPreferredSize(programPanelDimension);
			// Re-lays out the main panel so the new preferred height takes effect.
			mainPanel.validate();
		} else if (programPanel.getHeight() != 168) {
			programPanelDimension = new Dimension(730, 168);
			programPanel.setSize(programPanelDimension);
			programPanel.setPreferredSize(programPanelDimension);
			mainPanel.validate();
		}

		programPanelLabel.setText("Programs (count=" + programTable.getRowCount() + ")");
		// The student list depends on the program list and on the selection, so it is always
		// rebuilt after the programs.
		resetStudentTables();
	}

	/**
	 * Loads the input file and fills the view. Exits the program if the file
	 * cannot be read.
	 */
	private void loadFile() {
		try {
			// Drops the previous file and requests a garbage collection first, so the old data is
			// not held while the new file loads.
			if (geFile != null) {
				geFile = null;
				Runtime.getRuntime().gc();
			}
			geFile = new ReadFile().loadFile(inputFile);

			if (geFile != null) {
				// A GeFile that comes back with errorMsg set is fatal: the message is shown and
				// the process exits.
				if (geFile.errorMsg != null) {
					JOptionPane.showMessageDialog(null, "Error: " + geFile.errorMsg,
							"Error Message", JOptionPane.ERROR_MESSAGE);
					System.exit(0);
				}
				// Uses the jFrame field directly, because loadFile only runs after getJFrame has
				// created the window.
				jFrame.setTitle("NSLDS GE Completers List Viewer - School " + geFile.schCode
						+ " " + geFile.schNm);
				// Installing the content pane builds every lazy panel and table, so they exist
				// before the reset calls below use them.
				getJFrame().setContentPane(getJContentPane());
				// Refills the credential-level list for the new file, then lists its programs.
				// That in turn rebuilds the students, the detail panel and the summary label.
				resetCredLvlDTM();
				resetProgramTable();
			} else {
				JOptionPane.showMessageDialog(null, "Error: Error reading input file", "Error Message",
						JOptionPane.ERROR_MESSAGE);
				System.exit(0);
			}
		} catch (Exception e) {
			// Any exception during the load or the resets below it ends the process after its
			// stack trace is printed.
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Error: Error reading input file", "Error Message",
					JOptionPane.ERROR_MESSAGE);
			System.exit(0);
		}
	}

	/**
	 * Model for the Student/Program table. It reads the shared students array and reports eight
	 * columns, indexes 0 to 7.
	 */
	class StudentTableModel extends AbstractTableModel {
		
		public int getRowCount() {
			if (students == null)
				return 0;
			return students.length;
		}

		public int getColumnCount() {
			return 8;
		}
		
        public String getColumnName(int col) {
        	
            switch (col) {
            case 0:
            	// Padding lines made of &nbsp; give every header the same three-line height as the
            	// Has Higher Cred header.
            	return "<html>&nbsp;<br>&nbsp;<br>SSN";
            	
            case 1:
            	return "<html>&nbsp;<br>Name (Last, First, Middle)";
            	
            case 2:
            	return "<html>Date of<br>Birth";
            	
            case 3:
            	return "<html>In<br>School";
            	
            case 4:
            	return "<html>In<br>Military";
            	
            case 5:
            	return "Disabled";
            	
            case 6:
            	return "Dead";
            	
            case 7:
            	return "<html>Has<br>Higher<br>Cred";
            	
            case 8:
            	return "<html>Min<Br>Qual<br>Term";
            }
            
            return "";
        }

		public Object getValueAt(int row, int col) {
			
			Student student = students[row];
			
			switch (col) {
			case 0:
				// The SSN formatting and the name joining come from Student methods, which keeps
				// this table consistent with the detail panel labels.
				return student.getSsnFormatted();
				
			case 1:
				return student.getNameCombo();
				
			case 2:
				// Dates go through formatDate, so they follow the date-format option at paint
				// time.
				return formatDate(student.dob);
				
			case 3:
				return student.xinsch;
				
			case 4:
				return student.xinmil;
				
			case 5:
				return student.xdisab;
				
			case 6:
				return student.xdead;

			case 7:
				return student.xhicred;
				
			case 8:
				return student.xhicred;
				
			}
			return null;
		}

		public boolean isCellEditable(int row, int col) {
			return false;
		}

		public void clear() {
		}
	}


	/**
	 * This method initializes studentPanel	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getStudentPanel() {
		// Stacks three rows: the title with the count, the scroll pane that fills its cell, and
		// the hidden no-data notice.
		if (studentPanel == null) {
			GridBagConstraints studentNoDataConstraints = new GridBagConstraints();
			studentNoDataConstraints.gridx = 0;
			studentNoDataConstraints.gridy = 2;

			studentNoDataLabel = new JLabel();
			studentNoDataLabel.setText("No Students matched filter criteria.");
			studentNoDataLabel.setVisible(false);


			GridBagConstraints studentScrollConstraints = new GridBagConstraints();
			studentScrollConstraints.fill = GridBagConstraints.BOTH;
			studentScrollConstraints.gridy = 1;
			studentScrollConstraints.weightx = 1.0;
			studentScrollConstraints.weighty = 1.0;
			studentScrollConstraints.anchor = GridBagConstraints.NORTH;
			studentScrollConstraints.gridx = 0;

			GridBagConstraints studentLabelConstraints = new GridBagConstraints();
			studentLabelConstraints.gridx = 0;
			studentLabelConstraints.anchor = GridBagConstraints.NORTHWEST;
			studentLabelConstraints.gridy = 0;
			studentPanelLabel = new JLabel();
			studentPanelLabel.setText("Students");
			studentPanel = new JPanel();
			studentPanel.setLayout(new GridBagLayout());
			studentPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			studentPanel.add(studentPanelLabel, studentLabelConstraints);
			studentPanel.add(getStudentScrollPane(), studentScrollConstraints);
			studentPanel.add(studentNoDataLabel, studentNoDataConstraints);
		}
		return studentPanel;
	}

	/**
	 * This method initializes studentScrollPane	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getStudentScrollPane() {
		if (studentScrollPane == null) {
			studentScrollPane = new JScrollPane();
			// A zero preferred size lets resetStudentTables control the height through
			// studentPanel rather than through the table.
			studentScrollPane.setPreferredSize(new Dimension(0, 0));
			studentScrollPane.setVisible(true);
			studentScrollPane.setHorizontalScrollBarPolicy(
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			studentScrollPane.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			studentScrollPane.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// Starts with the student-in-program table, which matches the initial Program/Student
			// mode. The Switch button swaps this view.
			studentScrollPane.setViewportView(getStudentInProgramTable());
		}
		return studentScrollPane;
	}


	/**
	 * This method initializes studentTable
	 * @return javax.swing.JTable
	 */
	private JTable getStudentTable() {
		if (studentTable == null) {
			studentTableModel = new StudentTableModel();
			studentTable = new JTable(studentTableModel) {

				//Implement table cell tool tips.          
				public String getToolTipText(MouseEvent e) {
					String tip = null;
					Point p = e.getPoint();
					int rowIndex = rowAtPoint(p);
					int colIndex = columnAtPoint(p);

					try {
						switch (colIndex) {
						case 2:
							// Only column 2, the date of birth, has a tooltip; it repeats the cell
							// text.
							tip = (String)getValueAt(rowIndex, colIndex);
							break;
						}
					} catch (RuntimeException e1) {
						//catch null pointer exception if mouse is over an empty line
					}

					return tip;
				}
			};

			studentTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			studentTable.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
				public void valueChanged(ListSelectionEvent e) {
					if (studentTable.getSelectedRowCount() != 0 ) {
						// Single selection with no sorter, so the selected row indexes straight
						// into students.
						student = students[studentTable.getSelectedRow()];
					} else {
						student = null;
					}
					
					// Refreshes only the detail panel; the student list itself stays as it is.
					resetAStudentTables();
				}
			});           
			
			// Loads the students when the table is first built. This needs a loaded file, and the
			// Switch handler then reloads them through resetStudentTables.
			students = geFile.outputStudent();
			studentTable.getColumnModel().getColumn(0).setPreferredWidth(100);
			studentTable.getColumnModel().getColumn(1).setPreferredWidth(240);
			studentTable.getColumnModel().getColumn(2).setPreferredWidth(85);
			studentTable.getColumnModel().getColumn(3).setPreferredWidth(52);
			studentTable.getColumnModel().getColumn(4).setPreferredWidth(52);
			studentTable.getColumnModel().getColumn(5).setPreferredWidth(62);
			studentTable.getColumnModel().getColumn(6).setPreferredWidth(52);
			studentTable.getColumnModel().getColumn(7).setPreferredWidth(52);

			studentTable.getColumnModel().getColumn(0).setCellRenderer(centerRenderer);
			studentTable.getColumnModel().getColumn(2).setCellRenderer(centerRenderer);
			studentTable.getColumnModel().getColumn(3).setCellRenderer(centerRenderer);
			studentTable.getColumnModel().getColumn(4).setCellRenderer(centerRenderer);
			studentTable.getColumnModel().getColumn(5).setCellRenderer(centerRenderer);
			studentTable.getColumnModel().getColumn(6).setCellRenderer(centerRenderer);
			studentTable.getColumnModel().getColumn(7).setCellRenderer(centerRenderer);
		}

		return studentTable;
	}
	
	
	/********************************************************************************
	 * 
	 * This method initializes studentInProgramTable.
	 * 
	 *******************************************************************************/
	private JTable getStudentInProgramTable() {
		
		if (studentInProgramTable == null) {
			studentInProgramTableModel = new StudentInProgramTableModel();
			studentInProgramTable = new JTable(studentInProgramTableModel) {

				//Implement table cell tool tips.          
				public String getToolTipText(MouseEvent e) {
					String tip = null;
					Point p = e.getPoint();
					int rowIndex = rowAtPoint(p);
					int colIndex = columnAtPoint(p);

					try {
						switch (colIndex) {
						case 1:
							// Column 1 repeats the full student name as its tooltip.
							tip = (String)getValueAt(rowIndex, colIndex);
							break;
						}
					} catch (RuntimeException e1) {
						//catch null pointer exception if mouse is over an empty line
					}

					return tip;
				}
			};

			studentInProgramTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			studentInProgramTable.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
				public void valueChanged(ListSelectionEvent e) {
					if (studentInProgramTable.getSelectedRowCount() != 0 ) {
						// The row's StudentInProgram links back to its Student, which is what the
						// detail panel shows.
						student = studentsInProgram[studentInProgramTable.getSelectedRow()].student;
					} else {
						student = null;
					}
					
					resetAStudentTables();
				}
			});           

			studentInProgramTable.getColumnModel().getColumn(0).setPreferredWidth(100);
			studentInProgramTable.getColumnModel().getColumn(1).setPreferredWidth(240);
			studentInProgramTable.getColumnModel().getColumn(2).setPreferredWidth(85);
			studentInProgramTable.getColumnModel().getColumn(3).setPreferredWidth(52);
			studentInProgramTable.getColumnModel().getColumn(4).setPreferredWidth(52);
			studentInProgramTable.getColumnModel().getColumn(5).setPreferredWidth(62);
			studentInProgramTable.getColumnModel().getColumn(6).setPreferredWidth(52);
			studentInProgramTable.getColumnModel().getColumn(7).setPreferredWidth(52);
			studentInProgramTable.getColumnModel().getColumn(8).setPreferredWidth(52);

			studentInProgramTable.getColumnModel().getColumn(0).setCellRenderer(centerRenderer);
			studentInProgramTable.getColumnModel().getColumn(2).setCellRenderer(centerRenderer);
			studentInProgramTable.getColumnModel().getColumn(3).setCellRenderer(centerRenderer);
			studentInProgramTable.getColumnModel().getColumn(4).setCellRenderer(centerRenderer);
			studentInProgramTable.getColumnModel().getColumn(5).setCellRenderer(centerRenderer);
			studentInProgramTable.getColumnModel().getColumn(6).setCellRenderer(centerRenderer);
			studentInProgramTable.getColumnModel().getColumn(7).setCellRenderer(centerRenderer);
			studentInProgramTable.getColumnModel().getColumn(8).setCellRenderer(centerRenderer);
		}

		return studentInProgramTable;
	}
	
	/********************************************************************************
	 * This class defines the data displayed by the JTable in
	 * method getStudentInProgramTable().
	 *******************************************************************************/
	class StudentInProgramTableModel extends AbstractTableModel {
		
		public int getRowCount() {
			if (studentsInProgram == null)
				return 0;
			return studentsInProgram.length;
		}

		public int getColumnCount() {
			// Nine columns: the shared student columns, then Higher Cred and Qual Term for this
			// program.
			return 9;
		}
		
        public String getColumnName(int col) {
        	
            switch (col) {
            case 0:
            	return "<html>&nbsp;<br>SSN";
            	
            case 1:
            	return "<html>&nbsp;<br>Name (Last, First, Middle)";
            	
            case 2:
            	return "<html>Date of<br>Birth";
            	
            case 3:
            	return "<html>In<br>School";
            	
            case 4:
            	return "<html>In<br>Military";
            	
            case 5:
            	return "Disabled";
            	
            case 6:
            	return "Dead";
            	
            case 7:
            	return "<html>Higher<br>Cred";
            	
             case 8:
            	return "<html>Qual<br>Term";
             }
            
            return "";
        }

		public Object getValueAt(int row, int col) {
			
			StudentInProgram studentInProgram = studentsInProgram[row];
			Student student = studentInProgram.student;
			String ssn;
			
			switch (col) {
			case 0:
				ssn = student.ssn;
				// Splits the SSN into groups of three, two and the rest, so nine characters show
				// as xxx-xx-xxxx.
				return ssn.substring(0, 3) + "-" + ssn.substring(3, 5) + "-" + ssn.substring(5);
				
			case 1:
				// Joins the name as Last, First, and adds ", Middle" only when the middle name is
				// not empty.
				return student.lnm + ", " + student.fnm +
						(student.mnm.length() > 0 ? (", " + student.mnm) : "");
				
			case 2:
				return formatDate(student.dob);
				
			case 3:
				return student.xinsch;
				
			case 4:
				return student.xinmil;
				
			case 5:
				return student.xdisab;
				
			case 6:
				return student.xdead;

			case 7:
				// Higher credential and qualifying term come from the StudentInProgram, so they
				// describe this program rather than the student overall.
				return studentInProgram.xhicred;
				
			case 8:
				// Appends the unit, so a qualifying period of 2 shows as "2yr".
				return studentInProgram.qualEvalPeriod + "yr";
			}
			
			return null;
		}

		public boolean isCellEditable(int row, int col) {
			return false;
		}

		public void clear() {
		}
	}

	
	
	
    /****************************************************************************
     * 
     * This method reformats a date from YYYYMMDD format to either MM/DD/CCYY
     * (when mmddccyyFormat is set) or CCYY-MM-DD.
     * 
     * @param value date in YYYYMMDD format
     * @return the reformatted date
     * 
     ***************************************************************************/
	String formatDate(String value) {
		// Expects the YYYYMMDD layout. The first four characters are the year, the next two the
		// month, and everything from the seventh character on is the day.
		if (mmddccyyFormat) {
			return value.substring(4, 6) + "/" + value.substring(6) + "/" + value.substring(0, 4); 
		}
		
		return value.substring(0, 4) + "-" + value.substring(4, 6) + "-" + value.substring(6); 
	}

	/**
	 * This method initializes mainScrollPane	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getMainScrollPane() {
		if (mainScrollPane == null) {
			mainScrollPane = new JScrollPane();
			mainScrollPane.setName("mainScrollPane");
			mainScrollPane.setViewportView(getMainPanel());
		}
		return mainScrollPane;
	}

	/**
	 * This method initializes mainPanel	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getMainPanel() {
		// Stacks the sections in one column. The title is on row 0, the filter box on 1, the jump
		// field on 2, programs on 3, students on 5, the detail panel on 6 and the empty filler on
		// 7.
		if (mainPanel == null) {

			GridBagConstraints dummyFieldConstraints = new GridBagConstraints();
			dummyFieldConstraints.gridx = 0;
			dummyFieldConstraints.fill = GridBagConstraints.BOTH;
			// Weights of 2 give the filler most of the leftover space, so the sections above stay
			// packed at the top.
			dummyFieldConstraints.weightx = 2.0;
			dummyFieldConstraints.weighty = 2.0;
			dummyFieldConstraints.gridy = 7;

			dummyField = new JLabel();
			dummyField.setText("");
			dummyField.setName("dummyField");

			GridBagConstraints aStudentPanelConstraints = new GridBagConstraints();
			aStudentPanelConstraints.gridx = 0;
			aStudentPanelConstraints.anchor = GridBagConstraints.NORTH;
			aStudentPanelConstraints.fill = GridBagConstraints.NONE;
			aStudentPanelConstraints.weightx = 0.0;
			aStudentPanelConstraints.weighty = 0.0;
			aStudentPanelConstraints.insets = new Insets(5, 10, 0, 10);
			aStudentPanelConstraints.gridy = 6;

			GridBagConstraints jumpInputConstraints = new GridBagConstraints();
			jumpInputConstraints.gridx = 0;
			jumpInputConstraints.fill = GridBagConstraints.NONE;
			jumpInputConstraints.gridy = 2;

			
			GridBagConstraints programPanelConstraints = new GridBagConstraints();
			programPanelConstraints.gridx = 0;
			programPanelConstraints.anchor = GridBagConstraints.NORTH;
			// No fill is set, so the program panel keeps the preferred size that resetProgramTable
			// gives it.
			programPanelConstraints.weightx = 0.0;
			programPanelConstraints.weighty = 1.0;
			programPanelConstraints.gridy = 3;
			
			GridBagConstraints studentPanelConstraints = new GridBagConstraints();
			studentPanelConstraints.gridx = 0;
			studentPanelConstraints.insets = new Insets(5, 0, 0, 0);
			studentPanelConstraints.anchor = GridBagConstraints.NORTH;
			studentPanelConstraints.weightx = 0.0;
			studentPanelConstraints.weighty = 1.0;
			studentPanelConstraints.gridy = 5;

			GridBagConstraints filterPanelConstraints = new GridBagConstraints();
			filterPanelConstraints.fill = GridBagConstraints.NONE;
			filterPanelConstraints.gridx = 0;
			filterPanelConstraints.gridy = 1;
			filterPanelConstraints.weightx = 0.0;
			filterPanelConstraints.weighty = 0.0;
			filterPanelConstraints.anchor = GridBagConstraints.NORTH;

			GridBagConstraints titlePanelConstraints = new GridBagConstraints();
			titlePanelConstraints.insets = new Insets(0, 0, 5, 0);
			titlePanelConstraints.gridy = 0;
			titlePanelConstraints.weightx = 0.0;
			titlePanelConstraints.weighty = 0.0;
			titlePanelConstraints.anchor = GridBagConstraints.NORTH;
			titlePanelConstraints.fill = GridBagConstraints.NONE;
			titlePanelConstraints.gridx = 0;

			mainPanel = new JPanel();
			mainPanel.setLayout(new GridBagLayout());
			mainPanel.setName("mainPanel");
			mainPanel.add(getTitlePanel(), titlePanelConstraints);
			mainPanel.add(getFilterPanel(), filterPanelConstraints);
			mainPanel.add(getJumpInputPanel(), jumpInputConstraints);
			mainPanel.add(getProgramPanel(), programPanelConstraints);
			mainPanel.add(getStudentPanel(), studentPanelConstraints);
			mainPanel.add(getAStudentPanel(), aStudentPanelConstraints);
			mainPanel.add(dummyField, dummyFieldConstraints);
		}
		return mainPanel;
	}


    /**
     * This method initializes programPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getProgramPanel() {
        // Three rows: the title with the count, the scroll pane that fills its cell, and the
        // hidden no-match notice.
        if (programPanel == null) {
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 2;
            programNoDataLabel = new JLabel();
            programNoDataLabel.setText("No Programs matched filter criteria.");
            programNoDataLabel.setName("programNoDataLabel");
            programNoDataLabel.setVisible(false);
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints4.gridy = 0;
            gridBagConstraints4.gridx = 0;
            programPanelLabel = new JLabel();
            programPanelLabel.setText("Programs");
            programPanelLabel.setName("programPanelLabel");
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.fill = GridBagConstraints.BOTH;
            gridBagConstraints3.gridy = 1;
            gridBagConstraints3.weightx = 1.0D;
            gridBagConstraints3.weighty = 1.0D;
            gridBagConstraints3.anchor = GridBagConstraints.NORTH;
            gridBagConstraints3.gridx = 0;
            programPanel = new JPanel();
            programPanel.setLayout(new GridBagLayout());
            // The starting height of 168 is the same fixed height that resetProgramTable uses for
            // seven or more programs.
            programPanel.setPreferredSize(new Dimension(700, 168));
            programPanel.setBorder(BorderFactory.createLineBorder(Color.gray,
                    1));
            programPanel.setName("programPanel");
            programPanel.add(programPanelLabel, gridBagConstraints4);
            programPanel.add(getProgramScrollPane(), gridBagConstraints3);
            programPanel.add(programNoDataLabel,
                    gridBagConstraints5);

        }
        return programPanel;
    }

    /**
     * This method initializes filterExclusionAnyRadioButton
     *
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getFilterExclusionAnyRadioButton() {
        if (filterExclusionAnyRadioButton == null) {
            filterExclusionAnyRadioButton = new JRadioButton();
            filterExclusionAnyRadioButton.setText("Any");
            filterExclusionAnyRadioButton.setSelected(true);
            filterExclusionAnyRadioButton.setMnemonic(java.awt.event.KeyEvent.VK_N);
            filterExclusionAnyRadioButton.setName("filterStudentExclusionAny");
            filterExclusionAnyRadioButton.setPreferredSize(new Dimension(50, 24));
            filterExclusionAnyRadioButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    if (filterExclusionAnyRadioButton.isSelected()) {
                        // Exclusion mode only affects students, so the program list is left alone
                        // and only the students are rebuilt.
                        geFile.filterExclusionMode = geFile.filterExclusionModeAny;
                        resetStudentTables();
                    }
                }
            });
        }
        return filterExclusionAnyRadioButton;
    }

    /**
     * This method initializes filterExclusionAllRadioButton
     *
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getFilterExclusionAllRadioButton() {
        if (filterExclusionAllRadioButton == null) {
            filterExclusionAllRadioButton = new JRadioButton();
            filterExclusionAllRadioButton.setText("All");
            filterExclusionAllRadioButton.setMnemonic(java.awt.event.KeyEvent.VK_L);
            filterExclusionAllRadioButton.setName("filterExclusionAll");
            filterExclusionAllRadioButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Stores the All mode and rebuilds the students. Programs are unaffected.
                    geFile.filterExclusionMode = geFile.filterExclusionModeAll;
                    resetStudentTables();
                }
            });
        }
        return filterExclusionAllRadioButton;
    }
     

    /**
     * This method initializes filterCredLvlPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getFilterCredLvlPanel() {
        // The credential-level list is placed directly in this titled panel, without a scroll
        // pane, so every level is always visible.
        if (filterCredLvlPanel == null) {
            GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            gridBagConstraints17.anchor = GridBagConstraints.WEST;
            gridBagConstraints17.gridx = 0;
            gridBagConstraints17.gridy = 0;
            gridBagConstraints17.weightx = 1.0D;
            gridBagConstraints17.weighty = 0.0D;
            gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
            filterCredLvlPanel = new JPanel();
            filterCredLvlPanel.setLayout(new GridBagLayout());
            filterCredLvlPanel.setBorder(BorderFactory.createTitledBorder(null,
                    "Credential Level", TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD,
                            12), new Color(51, 51, 51)));
            filterCredLvlPanel.setName("filterCredLvlPanel");
            filterCredLvlPanel.add(getFilterCredLvlTable(),
                    gridBagConstraints17);

        }
        return filterCredLvlPanel;
    }

    /**
     * This method initializes filterInSchoolComboBox
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getFilterInSchoolComboBox() {
        if (filterInSchoolComboBox == null) {
            filterInSchoolComboBox = new JComboBox(xComboList);
            filterInSchoolComboBox.setName("filterInSchoolComboBox");
            filterInSchoolComboBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    System.out.println("filer combo box update");
                    // The combo index maps to the filter value. 0, the blank entry, stores null
                    // (no filter), 1 "Yes" stores Student.ExcludedYes, and 2 "No" stores
                    // Student.ExcludedNo.
                    switch (filterInSchoolComboBox.getSelectedIndex()) {
                        case 0: geFile.filterInSchool = null; break;
                        case 1: geFile.filterInSchool = Student.ExcludedYes; break;
                        case 2: geFile.filterInSchool = Student.ExcludedNo; break;
                    }
                    // This is a student filter, so only the student list is rebuilt.
                    resetStudentTables();
                }
            });
        }
        return filterInSchoolComboBox;
    }          

    /**
     * This method initializes filterInMilitaryComboBox
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getFilterInMilitaryComboBox() {
        if (filterInMilitaryComboBox == null) {
            filterInMilitaryComboBox = new JComboBox(xComboList);
            filterInMilitaryComboBox.setName("filterInMilitaryComboBox");
            filterInMilitaryComboBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Same mapping as the In School box, stored in geFile.filterInMilitary,
                    // followed by a student rebuild.
                    switch (filterInMilitaryComboBox.getSelectedIndex()) {
                        case 0: geFile.filterInMilitary = null; break;
                        case 1: geFile.filterInMilitary = Student.ExcludedYes; break;
                        case 2: geFile.filterInMilitary = Student.ExcludedNo; break;
                    }
                    resetStudentTables();
                }
            });
        }
        return filterInMilitaryComboBox;
    }                                      

    /**
     * This method initializes jumpInputPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJumpInputPanel() {
        if (jumpInputPanel == null) {
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.fill = GridBagConstraints.VERTICAL;
            gridBagConstraints4.gridx = 1;
            gridBagConstraints4.gridy = 0;
            gridBagConstraints4.anchor = GridBagConstraints.WEST;
            gridBagConstraints4.weightx = 1.0D;
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.anchor = GridBagConstraints.WEST;
            gridBagConstraints3.gridy = 0;
            gridBagConstraints3.insets = new Insets(0, 0, 0, 10);
            gridBagConstraints3.gridx = 0;
            jumpInputLabel = new JLabel();
            jumpInputLabel.setText("Jump:");
            jumpInputLabel.setName("jumpInputLabel");
            jumpInputPanel = new JPanel();
            jumpInputPanel.setLayout(new GridBagLayout());
            jumpInputPanel.setPreferredSize(new Dimension(530, 36));
            jumpInputPanel.setName("jumpInputPanel");
            jumpInputPanel.add(jumpInputLabel, gridBagConstraints3);
            jumpInputPanel.add(getJumpInputTextField(), gridBagConstraints4);

        }
        return jumpInputPanel;
    }

    /**
     * This method initializes filterCriteriaPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getFilterCriteriaPanel() {
        // Rows of the criteria panel. Row 0 holds CIP and credential level, row 1 the program term
        // and borrower count, and row 2 the exclusions box.
        if (filterCriteriaPanel == null) {
            GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
            gridBagConstraints23.gridx = 0;
            gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints23.gridy = 1;
            GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
            gridBagConstraints22.gridx = 0;
            gridBagConstraints22.anchor = GridBagConstraints.WEST;
            gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints22.gridwidth = 1;
            gridBagConstraints22.weightx = 1.0D;
            gridBagConstraints22.weighty = 1.0D;
            gridBagConstraints22.gridy = 0;
            GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
            gridBagConstraints21.fill = GridBagConstraints.NONE;
            gridBagConstraints21.gridx = 0;
            gridBagConstraints21.gridy = 2;
            gridBagConstraints21.weighty = 0.0D;
            gridBagConstraints21.weightx = 0.0D;
            gridBagConstraints21.gridwidth = 1;
            filterCriteriaPanel = new JPanel();
            filterCriteriaPanel.setLayout(new GridBagLayout());
            filterCriteriaPanel.setName("filterCriteriaPanel");
            filterCriteriaPanel.add(getFilterLine1Panel(), gridBagConstraints22);
            filterCriteriaPanel.add(getFilterExclusionPanel(), gridBagConstraints21);
            filterCriteriaPanel.add(getFilterProgramAttrPanel(), gridBagConstraints23);

        }
        return filterCriteriaPanel;
    }

    /**
     * This method initializes filterDisabledComboBox
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getFilterDisabledComboBox() {
        if (filterDisabledComboBox == null) {
            filterDisabledComboBox = new JComboBox(xComboList);
            filterDisabledComboBox.setName("filterDisabledComobBox");
            filterDisabledComboBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Same index mapping as the other exclusion boxes, stored in
                    // geFile.filterDisabled.
                    switch (filterDisabledComboBox.getSelectedIndex()) {
                        case 0: geFile.filterDisabled = null; break;
                        case 1: geFile.filterDisabled = Student.ExcludedYes; break;
                        case 2: geFile.filterDisabled = Student.ExcludedNo; break;
                    }
                    resetStudentTables();
                }
            });
        }
        return filterDisabledComboBox;
    }        

    /**
     * This method initializes filterDeadComboBox
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getFilterDeadComboBox() {
        if (filterDeadComboBox == null) {
            filterDeadComboBox = new JComboBox(xComboList);
            filterDeadComboBox.setName("filterDeadComboBox");
            filterDeadComboBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Same index mapping, stored in geFile.filterDead.
                    switch (filterDeadComboBox.getSelectedIndex()) {
                        case 0: geFile.filterDead = null; break;
                        case 1: geFile.filterDead = Student.ExcludedYes; break;
                        case 2: geFile.filterDead = Student.ExcludedNo; break;
                    }
                    resetStudentTables();
                }
            });
        }
        return filterDeadComboBox;
    }            

    /**
     * This method initializes filterHigherCredComboBox
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getFilterHigherCredComboBox() {
        if (filterHigherCredComboBox == null) {
            filterHigherCredComboBox = new JComboBox(xComboList);
            filterHigherCredComboBox.setName("filterHigherCredComboBox");
            filterHigherCredComboBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Same index mapping, stored in geFile.filterHigherCred.
                    switch (filterHigherCredComboBox.getSelectedIndex()) {
                        case 0: geFile.filterHigherCred = null; break;
                        case 1: geFile.filterHigherCred = Student.ExcludedYes; break;
                        case 2: geFile.filterHigherCred = Student.ExcludedNo; break;
                    }
                    resetStudentTables();
                }
            });
        }
        return filterHigherCredComboBox;
    }          

    /**
     * This method initializes filterMatchEvalTermComboBox
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getFilterMatchEvalTermComboBox() {
        if (filterMatchEvalTermComboBox == null) {
            filterMatchEvalTermComboBox = new JComboBox(xComboList);
            filterMatchEvalTermComboBox.setName("filterMatchEvalTermComboBox");
            filterMatchEvalTermComboBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Same index mapping, stored in geFile.filterMatchEvalTerm.
                    switch (filterMatchEvalTermComboBox.getSelectedIndex()) {
                        case 0: geFile.filterMatchEvalTerm = null; break;
                        case 1: geFile.filterMatchEvalTerm = Student.ExcludedYes; break;
                        case 2: geFile.filterMatchEvalTerm = Student.ExcludedNo; break;
                    }
                    resetStudentTables();
                }
            });
        }
        return filterMatchEvalTermComboBox;
    }              

    /**
     * This method initializes filterCipPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getFilterCipPanel() {
        if (filterCipPanel == null) {
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.fill = GridBagConstraints.NONE;
            gridBagConstraints6.gridx = 1;
            gridBagConstraints6.gridy = 0;
            gridBagConstraints6.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.insets = new Insets(0, 0, 0, 10);
            gridBagConstraints5.weightx = 1.0D;
            gridBagConstraints5.weighty = 1.0D;
            gridBagConstraints5.gridy = 0;
            filterCipCodeLabel = new JLabel();
            filterCipCodeLabel.setText("Code");
            filterCipCodeLabel.setName("filterCipCodeLabel");
            filterCipPanel = new JPanel();
            filterCipPanel.setLayout(new GridBagLayout());
            filterCipPanel.setBorder(BorderFactory.createTitledBorder(null,
                    "CIP", TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD,
                            12), new Color(51, 51, 51)));
            filterCipPanel.setName("filterCipPanel");
            filterCipPanel.add(filterCipCodeLabel, gridBagConstraints5);
            filterCipPanel.add(getFilterCipCodeTextField(), gridBagConstraints6);
        }
        return filterCipPanel;
    }

    /**
     * This method initializes filterCipCodeTextField
     *
     * @return javax.swing.JTextField
     */
    private JTextField getFilterCipCodeTextField() {
        if (filterCipCodeTextField == null) {
            filterCipCodeTextField = new JTextField();
            filterCipCodeTextField.setText("");
            filterCipCodeTextField.setToolTipText("<html>Enter 1 to 6 digits of CIP Code.<br>To remove filter, delete content of field.");
            filterCipCodeTextField.setName("filterCipCodeTextField");
            filterCipCodeTextField.setPreferredSize(new Dimension(50, 20));
            filterCipCodeTextField.getDocument().addDocumentListener(
                    new javax.swing.event.DocumentListener() {
                        public void changedUpdate(DocumentEvent e) {
                            warn();
                        }
                        public void removeUpdate(DocumentEvent e) {
                            warn();
                        }
                        public void insertUpdate(DocumentEvent e) {
                            warn();
                        }
                        // Runs on every insert or removal, so the filter follows the field one
                        // keystroke at a time.
                        public void warn() {
                            String text = filterCipCodeTextField.getText().trim();
                            // An empty field removes the filter. The program list is rebuilt only
                            // if a filter was set, so repeated clears do no work.
                            if (text.length() == 0) {
                                if (geFile.filterCip != null) {
                                    geFile.filterCip = null;
                                    resetProgramTable();
                                }

                            } else {
                                // Any non-digit shows an error and returns before storing
                                // anything. For example, typing "51a" leaves geFile.filterCip at
                                // "51".
                                for (int i = 0; i < text.length(); i++) {
                                    if (text.charAt(i) >= '0'
                                            && text.charAt(i) <= '9') {
                                        ;
                                    } else {
                                        // The dialog is shown through invokeLater, so it appears
                                        // after this document notification has returned.
                                        SwingUtilities.invokeLater(new Runnable() {
                                            public void run() {
                                                JOptionPane.showMessageDialog(
                                                        null,
                                                        "Error: CIP Code must be numeric with no embedded spaces.",
                                                        "Error Message",
                                                        JOptionPane.ERROR_MESSAGE);
                                            }
                                        });
                                        return;
                                    }
                                }
                                // Stores the trimmed text and rebuilds the programs. Typing "5"
                                // then "1" filters by "5" and then by "51".
                                geFile.filterCip = text;
                                resetProgramTable();
                            }
                        }
                    });
            filterCipCodeTextField.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyTyped(java.awt.event.KeyEvent e) {
                    // Only typed characters pass through this check. Once six characters are
                    // present, further keystrokes are discarded.
                    if (filterCipCodeTextField.getText().length() >= 6) {
                        e.consume();
                    }
                }
            });
        }
        return filterCipCodeTextField;
    }

    /**
     * This method initializes filterLine1Panel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getFilterLine1Panel() {
        if (filterLine1Panel == null) {
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.anchor = GridBagConstraints.WEST;
            gridBagConstraints7.gridwidth = 1;
            gridBagConstraints7.gridx = 1;
            gridBagConstraints7.gridy = 0;
            gridBagConstraints7.weightx = 1.0D;
            gridBagConstraints7.weighty = 0.0D;
            gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints8.gridy = 0;
            gridBagConstraints8.gridx = 0;
            filterLine1Panel = new JPanel();
            filterLine1Panel.setLayout(new GridBagLayout());
            filterLine1Panel.setName("filterCipAndCredLevel");
            filterLine1Panel.add(getFilterCipPanel(), gridBagConstraints8);
            filterLine1Panel.add(getFilterCredLvlPanel(), gridBagConstraints7);
        }
        return filterLine1Panel;
    }

    /**
     * This method initializes filterProgramAttrPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getFilterProgramAttrPanel() {
        if (filterProgramAttrPanel == null) {
            GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
            gridBagConstraints25.fill = GridBagConstraints.VERTICAL;
            gridBagConstraints25.gridy = 0;
            gridBagConstraints25.weightx = 1.0D;
            gridBagConstraints25.anchor = GridBagConstraints.WEST;
            gridBagConstraints25.gridx = 3;
            GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
            gridBagConstraints24.gridx = 2;
            gridBagConstraints24.insets = new Insets(0, 0, 0, 10);
            gridBagConstraints24.gridy = 0;
            filterMaxBorrowerCountLabel = new JLabel();
            filterMaxBorrowerCountLabel.setText("Max Borrower Count");
            filterMaxBorrowerCountLabel.setName("filterMaxBorrowerCountLabel");
            GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
            gridBagConstraints20.fill = GridBagConstraints.VERTICAL;
            gridBagConstraints20.gridy = 0;
            gridBagConstraints20.weightx = 1.0D;
            gridBagConstraints20.anchor = GridBagConstraints.WEST;
            gridBagConstraints20.gridx = 1;
            GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
            gridBagConstraints19.gridx = 0;
            gridBagConstraints19.anchor = GridBagConstraints.WEST;
            gridBagConstraints19.insets = new Insets(0, 0, 0, 10);
            gridBagConstraints19.gridy = 0;
            filterProgramTermLabel = new JLabel();
            filterProgramTermLabel.setText("Evaluation Term");
            filterProgramTermLabel.setName("fitglerProgramTermLabel");
            filterProgramAttrPanel = new JPanel();
            filterProgramAttrPanel.setLayout(new GridBagLayout());
            filterProgramAttrPanel.setBorder(BorderFactory.createTitledBorder(null,
                    "Program ", TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD,
                            12), new Color(51, 51, 51)));
            filterProgramAttrPanel.setName("filterProgramAttrPanel");
            filterProgramAttrPanel.add(filterProgramTermLabel,
                    gridBagConstraints19);
            filterProgramAttrPanel.add(getFilterProgramTermComboBox(),
                    gridBagConstraints20);
            filterProgramAttrPanel.add(filterMaxBorrowerCountLabel, gridBagConstraints24);
            filterProgramAttrPanel.add(getFilterMaxBorrowerCountTextField(), gridBagConstraints25);

        }
        return filterProgramAttrPanel;
    }

    /**
     * This method initializes filterProgramTermComboBox
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getFilterProgramTermComboBox() {
        if (filterProgramTermComboBox == null) {
            filterProgramTermComboBox = new JComboBox(new String[]{"", "2yr",
                        "4yr"});
            filterProgramTermComboBox.setName("fitlerProgramTermComboBox");
            filterProgramTermComboBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Index 0 stores null (no filter), 1 stores Program.evalPeriod2 and 2 stores
                    // Program.evalPeriod4. This is a program filter, so the program list is
                    // rebuilt.
                    switch (filterProgramTermComboBox.getSelectedIndex()) {
                        case 0: geFile.filterEvalTerm = null; break;
                        case 1: geFile.filterEvalTerm = Program.evalPeriod2; break;
                        case 2: geFile.filterEvalTerm = Program.evalPeriod4; break;
                    }
                    resetProgramTable();
                }
            });
        }
        return filterProgramTermComboBox;
    } 
	
	/**
	 * This method initializes filterMaxBorrowerCountTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getFilterMaxBorrowerCountTextField() {
		if (filterMaxBorrowerCountTextField == null) {
			filterMaxBorrowerCountTextField = new JTextField();
			filterMaxBorrowerCountTextField.setPreferredSize(new Dimension(50, 20));
			filterMaxBorrowerCountTextField.setName("filterMaxBorrowerCountTextField");
			filterMaxBorrowerCountTextField.getDocument().addDocumentListener(new DocumentListener() {
				public void changedUpdate(DocumentEvent e) {
					warn();
				}
				public void removeUpdate(DocumentEvent e) {
					warn();
				}
				public void insertUpdate(DocumentEvent e) {
					warn();
				}
				public void warn() {
					// Trimmed text is checked one character at a time. Any non-digit shows an
					// error and keeps the previous limit.
					String text = filterMaxBorrowerCountTextField.getText().trim();
					if (text.length() != 0) {
						for (int i=0; i<text.length(); i++) {
							if (text.charAt(i) < '0' || text.charAt(i) > '9') {
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										JOptionPane.showMessageDialog(null,
												"Error: Max Borrower Count must be numeric with no embedded spaces or commas.",
												"Error Message", JOptionPane.ERROR_MESSAGE);
									}
								});
								return;
							}
						}
						// A pasted count beyond the int range is taken as the largest int.
						geFile.filterBorrowerCnt = new BigInteger(text).min(BigInteger.valueOf(Integer.MAX_VALUE)).intValue();
						resetProgramTable();
					} else {
						// Clearing stores -1 and rebuilds only if a limit was in force, so
						// repeated clears do no work.
						if (geFile.filterBorrowerCnt != -1) {
							geFile.filterBorrowerCnt = -1;
							resetProgramTable();
						}
					}
					
				}
			});
			filterMaxBorrowerCountTextField.addKeyListener(new KeyAdapter() {
				public void keyTyped(KeyEvent e) {
					// Typing stops once six characters are present, which keeps typed values at
					// most 999999, well within int range.
					if (filterMaxBorrowerCountTextField.getText().length() >= 6) {
						e.consume();
					}
				}
			});
		}
		return filterMaxBorrowerCountTextField;
	}

	/**
	 * This method initializes jumpInputTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJumpInputTextField() {
		if (jumpInputTextField == null) {
			jumpInputTextField = new JTextField();
			jumpInputTextField.setPreferredSize(new Dimension(112,20));
			jumpInputTextField.setName("jumpInputTextField");
			// Placeholder text that shows the expected format. Gaining focus clears it and losing
			// focus puts it back, so anything typed is discarded when focus leaves.
			jumpInputTextField.setText("CipCode,CL,StuId");
			jumpInputTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					jumpInputTextField.setText("");
				}
				public void focusLost(FocusEvent e) {
					jumpInputTextField.setText("CipCode,CL,StuId");
				}
			});
			jumpInputTextField.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String text = jumpInputTextField.getText();
					String stuId = null;
					Program jumpProgram = null;
					// A valid id has 15 characters: a six-character CIP code, a separator, a
					// two-character credential level, a separator and a five-character student id,
					// such as "cccccc,ll,iiiii". The separators themselves are not checked.
					if (text.length() == 15) {
						jumpProgram = geFile.findProgram(text.substring(0,6), text.substring(7,9));
						if (jumpProgram != null) {
							stuId = text.substring(10);
							StudentInProgram jumpStudentInProgram = jumpProgram.findStudentInProgramById(stuId);
							if (jumpStudentInProgram != null) {
								// Every filter is reset first, so the target cannot be hidden.
								// Each reset goes through its control's listener and rebuilds the
								// lists.
								clearFilters();
								for (int i=0; i<programs.length; i++) {
									// The program is matched by identity within programs, the
									// array rebuilt by the resets above.
									if (programs[i] == jumpProgram) {
										programTable.clearSelection();
										// Selecting the row fires the program listener at once,
										// which fills studentsInProgram for this program before
										// the loop below reads it.
										programTable.addRowSelectionInterval(i,i);
										// In Program/Student mode the student is looked up among
										// the program's students; otherwise the Student object is
										// looked up among all students.
										if (programPanel.isVisible()) {
											for (int j=0; j<studentsInProgram.length; j++) {
												if (studentsInProgram[j] == jumpStudentInProgram) {
													studentInProgramTable.addRowSelectionInterval(j, j);
													studentInProgramTable.scrollRectToVisible(
														new Rectangle(studentInProgramTable.getCellRect(j,0,true)));
													// Stops at the first match. If no row matches, the
													// method ends without a message.
													return;
												}
											}
										} else {
											Student jumpStudent = jumpStudentInProgram.student;
											for (int j=0; j<students.length; j++) {
												if (students[j] == jumpStudent) {
													studentTable.addRowSelectionInterval(j, j);
													studentTable.scrollRectToVisible(
														new Rectangle(studentTable.getCellRect(j,0,true)));
													return;
												}
											}
										}
									}
								}
							} else {
								// The message is deferred with invokeLater so it shows after this
								// action handler returns.
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										JOptionPane.showMessageDialog(null,
												"Error: Student Not Found.",
												"Error Message", JOptionPane.ERROR_MESSAGE);
									}
								});
							}
						} else {
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									JOptionPane.showMessageDialog(null,
											"Error: Program Not Found.",
											"Error Message", JOptionPane.ERROR_MESSAGE);
								}
							});
						}
					} else {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								JOptionPane.showMessageDialog(null,
										"Error: Jump Id must be 15 position code.",
										"Error Message", JOptionPane.ERROR_MESSAGE);
							}
						});
					}

				}
			});
		}
		return jumpInputTextField;
	}
	/**
	 * Resets each filter control to its empty state. Each change runs that control's own listener,
	 * which clears the matching geFile field and rebuilds the tables. The guards skip controls
	 * already empty, so those fire nothing.
	 */
	private void clearFilters() {
		if (getFilterCipCodeTextField().getText().length() != 0) {
			getFilterCipCodeTextField().setText("");
		}
		if (getFilterCredLvlTable().getSelectedRowCount() != 0) {
			getFilterCredLvlTable().clearSelection();
		}
		if (getFilterProgramTermComboBox().getSelectedIndex() != 0) {
			getFilterProgramTermComboBox().setSelectedIndex(0);
		}
		if (getFilterMaxBorrowerCountTextField().getText().length() != 0) {
			getFilterMaxBorrowerCountTextField().setText("");
		}
		if (getFilterCipCodeTextField().getText().length() != 0) {
			getFilterCipCodeTextField().setText("");
		}
		if (getFilterInSchoolComboBox().getSelectedIndex() != 0) {
			getFilterInSchoolComboBox().setSelectedIndex(0);
		}
		if (getFilterInMilitaryComboBox().getSelectedIndex() != 0) {
			getFilterInMilitaryComboBox().setSelectedIndex(0);
		}
		if (getFilterDisabledComboBox().getSelectedIndex() != 0) {
			getFilterDisabledComboBox().setSelectedIndex(0);
		}
		if (getFilterDeadComboBox().getSelectedIndex() != 0) {
			getFilterDeadComboBox().setSelectedIndex(0);
		}
		if (getFilterHigherCredComboBox().getSelectedIndex() != 0) {
			getFilterHigherCredComboBox().setSelectedIndex(0);
		}
		if (getFilterMatchEvalTermComboBox().getSelectedIndex() != 0) {
			getFilterMatchEvalTermComboBox().setSelectedIndex(0);
		}
	}
	/**
	 * This method initializes aStudentPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getAStudentPanel() {
		// Stacks the detail sections on rows 0 to 7: identity and GE records, in-school
		// enrollment, in-school loans, GE attendance, military loans, disabled, dead, and holders.
		// Every section except the first is shown only when its table has rows.
		if (aStudentPanel == null) {
			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
			gridBagConstraints61.gridx = 0;
			gridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints61.gridy = 7;
			GridBagConstraints gridBagConstraints55 = new GridBagConstraints();
			gridBagConstraints55.gridx = 0;
			gridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints55.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints55.gridy = 3;
			GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
			gridBagConstraints52.gridx = 0;
			gridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints52.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints52.gridy = 6;
			GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
			gridBagConstraints50.gridx = 0;
			gridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints50.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints50.gridy = 5;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.NORTH;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints4.gridy = 4;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.anchor = GridBagConstraints.NORTH;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints11.ipadx = 0;
			gridBagConstraints11.ipady = 5;
			gridBagConstraints11.gridy = 0;
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints21.weighty = 0.0D;
			gridBagConstraints21.gridwidth = 1;
			gridBagConstraints21.anchor = GridBagConstraints.NORTH;
			gridBagConstraints21.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints21.gridy = 2;
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.gridwidth = 1;
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.anchor = GridBagConstraints.NORTH;
			gridBagConstraints13.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints13.gridy = 1;
			aStudentDobValueLabel = new JLabel();
			// Placeholder texts on the value labels. resetAStudentTables replaces or clears them
			// before the panel is first seen.
			aStudentDobValueLabel.setText("1900-01-01");
			aStudentDobValueLabel.setName("aStudentDobValueLabel");
			aStudentDobValueLabel.setPreferredSize(new Dimension(80, 16));
			aStudentDobLabel = new JLabel();
			aStudentDobLabel.setText("Date of Birth");
			aStudentDobLabel.setName("aStudentDobLabel");
			aStudentNameValueLabel = new JLabel();
			aStudentNameValueLabel.setText("JLabel");
			aStudentNameValueLabel.setName("aStudentNameValueLabel");
			aStudentNameValueLabel.setPreferredSize(new Dimension(195, 16));
			aStudentNameLabel = new JLabel();
			aStudentNameLabel.setText("Name");
			aStudentNameLabel.setName("aSutdentNameLabel");
			aStudentSsnValueLabel = new JLabel();
			aStudentSsnValueLabel.setText("123-12-1234");
			aStudentSsnValueLabel.setName("aStudentSsnValueLabel");
			aStudentSsnValueLabel.setPreferredSize(new Dimension(80, 16));
			aStudentSsnLabel = new JLabel();
			aStudentSsnLabel.setText("SSN");
			aStudentSsnLabel.setName("aStudentSsnLabel");
			aStudentPanel = new JPanel();
			aStudentPanel.setLayout(new GridBagLayout());
			aStudentPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			aStudentPanel.setVisible(true);
			aStudentPanel.setName("aStudentPanel");
			aStudentPanel.add(getAStudentIdPanel(), gridBagConstraints11);
			aStudentPanel.add(getAStudentInSchoolEnrolPanel(), gridBagConstraints13);
			aStudentPanel.add(getAStudentInSchoolLoanPanel(), gridBagConstraints21);
			aStudentPanel.add(getAStudentInSchoolGeAttPanel(), gridBagConstraints55);
			aStudentPanel.add(getAStudentInMilitaryLoanPanel(), gridBagConstraints4);
			aStudentPanel.add(getAStudentDisabledPanel(), gridBagConstraints50);
			aStudentPanel.add(getAStudentDeadPanel(), gridBagConstraints52);
			aStudentPanel.add(getAStudentHolderPanel(), gridBagConstraints61);
		}
		return aStudentPanel;
	}
	/**
	 * Refreshes the detail panel for the current student. Each section's model is told its data
	 * changed; the section is then hidden if it has no rows, or shown and sized for up to five
	 * rows. The method ends by updating the filter summary label.
	 */
	private void resetAStudentTables() {
		int rowCount = 0;
		Dimension dimension = null;
		// The identity labels and the GE records are filled only when a student is selected;
		// otherwise the whole panel is hidden.
		if (student != null) {
			aStudentSsnValueLabel.setText(student.getSsnFormatted());
			aStudentNameValueLabel.setText(student.getNameCombo());
			aStudentDobValueLabel.setText(formatDate(student.dob));
			aStudentPanel.setVisible(true);
			// This model's fireTableDataChanged drops its cache, so the rows are recounted even
			// for the same student. That matters when the selected program or the mode changes.
			aStudentInProgramModel.fireTableDataChanged();
			rowCount = aStudentInProgramModel.getRowCount();
			// The GE-records height has no row cap: rowHeight times (rows plus 3), plus 9. Four
			// records at 16-pixel rows give 16 times 7 plus 9, or 121 pixels.
			dimension = new Dimension(studentPanel.getWidth(),aStudentInProgramTable.getRowHeight()*(rowCount+3)+9);
			aStudentInProgramPanel.setPreferredSize(dimension);
		} else {
			aStudentSsnValueLabel.setText("");
			aStudentNameValueLabel.setText("");
			aStudentDobValueLabel.setText("");
			aStudentPanel.setVisible(false);
		}
		// The other models run even with no student. Their row count is 0 for a null student,
		// which hides each section.
		aStudentInSchoolEnrollModel.fireTableDataChanged();
		rowCount = aStudentInSchoolEnrollModel.getRowCount();
		if (rowCount == 0) {
			aStudentInSchoolEnrolPanel.setVisible(false);
		} else {
			aStudentInSchoolEnrolPanel.setVisible(true);
			// Shows at most five rows, and more rows scroll. The enrollment height is rowHeight
			// times (rows plus 2), plus 9, so eight rows at 16 pixels give 16 times 7 plus 9, or
			// 121.
			if (rowCount > 5) rowCount = 5;
			dimension = new Dimension(aStudentInSchoolEnrolPanel.getWidth(),
					aStudentInSchoolEnrolTable.getRowHeight()*(rowCount+2)+9);
			aStudentInSchoolEnrolPanel.setSize(dimension);
			aStudentInSchoolEnrolPanel.setPreferredSize(dimension);
		}
		aStudentInSchoolLoanModel.fireTableDataChanged();
		rowCount = aStudentInSchoolLoanModel.getRowCount();
		if (rowCount == 0) {
			aStudentInSchoolLoanPanel.setVisible(false);
		} else {
			aStudentInSchoolLoanPanel.setVisible(true);
			if (rowCount > 5) rowCount = 5;
			// Loan sections allow rowHeight times (rows plus 3), plus 9, one row more than
			// enrollment, with the same cap of five rows.
			dimension = new Dimension(aStudentInSchoolLoanPanel.getWidth(),
					aStudentInSchoolLoanTable.getRowHeight()*(rowCount+3)+9);
			aStudentInSchoolLoanPanel.setSize(dimension);
			aStudentInSchoolLoanPanel.setPreferredSize(dimension);
		}
		aStudentInSchoolGeAttModel.fireTableDataChanged();
		rowCount = aStudentInSchoolGeAttModel.getRowCount();
		if (rowCount == 0) {
			aStudentInSchoolGeAttPanel.setVisible(false);
		} else {
			aStudentInSchoolGeAttPanel.setVisible(true);
			if (rowCount > 5) rowCount = 5;
			// The GE attendance section uses the plus-2 allowance, like enrollment.
			dimension = new Dimension(aStudentInSchoolGeAttPanel.getWidth(),
					aStudentInSchoolGeAttTable.getRowHeight()*(rowCount+2)+9);
			aStudentInSchoolGeAttPanel.setSize(dimension);
			aStudentInSchoolGeAttPanel.setPreferredSize(dimension);
		}
		aStudentInMilitaryLoanModel.fireTableDataChanged();
		rowCount = aStudentInMilitaryLoanModel.getRowCount();
		if (rowCount == 0) {
			aStudentInMilitaryLoanPanel.setVisible(false);
		} else {
			aStudentInMilitaryLoanPanel.setVisible(true);
			if (rowCount > 5) rowCount = 5;
			dimension = new Dimension(aStudentInMilitaryLoanPanel.getWidth(),
					aStudentInMilitaryLoanTable.getRowHeight()*(rowCount+3)+9);
			aStudentInMilitaryLoanPanel.setSize(dimension);
			aStudentInMilitaryLoanPanel.setPreferredSize(dimension);
		}
		aStudentDisabledModel.fireTableDataChanged();
		rowCount = aStudentDisabledModel.getRowCount();
		if (rowCount != 0)  {
			System.out.println("has disabled "+rowCount);
		}
		if (rowCount == 0) {
			aStudentDisabledPanel.setVisible(false);
		} else {
			aStudentDisabledPanel.setVisible(true);
			if (rowCount > 5) rowCount = 5;
			dimension = new Dimension(aStudentDisabledPanel.getWidth(),
					aStudentDisabledTable.getRowHeight()*(rowCount+3)+9);
			aStudentDisabledPanel.setSize(dimension);
			aStudentDisabledPanel.setPreferredSize(dimension);
		}
		aStudentDeadModel.fireTableDataChanged();
		rowCount = aStudentDeadModel.getRowCount();
		if (rowCount == 0) {
			aStudentDeadPanel.setVisible(false);
		} else {
			aStudentDeadPanel.setVisible(true);
			if (rowCount > 5) rowCount = 5;
			dimension = new Dimension(aStudentDeadPanel.getWidth(),
					aStudentDeadTable.getRowHeight()*(rowCount+3)+9);
			aStudentDeadPanel.setSize(dimension);
			aStudentDeadPanel.setPreferredSize(dimension);
		}
		aStudentHolderModel.fireTableDataChanged();
		rowCount = aStudentHolderModel.getRowCount();
		if (rowCount == 0) {
			aStudentHolderPanel.setVisible(false);
		} else {
			aStudentHolderPanel.setVisible(true);
			if (rowCount > 5) rowCount = 5;
			// Holder rows are 34 pixels high, so two holders give 34 times 4 plus 9, or 145
			// pixels.
			dimension = new Dimension(aStudentHolderPanel.getWidth(),
					aStudentHolderTable.getRowHeight()*(rowCount+2)+9);
			aStudentHolderPanel.setSize(dimension);
			aStudentHolderPanel.setPreferredSize(dimension);
		}
		// Called last, so every list rebuild also refreshes the summary of active filters.
		setFilterCurrentLabelValue();
	}
	/**
	 * This method initializes aStudentInSchoolEnrolPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getAStudentInSchoolEnrolPanel() {
		if (aStudentInSchoolEnrolPanel == null) {
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.fill = GridBagConstraints.BOTH;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.weighty = 1.0D;
			gridBagConstraints10.weightx = 1.0D;
			gridBagConstraints10.anchor = GridBagConstraints.NORTH;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.gridy = 0;
			aStudentInSchoolLabel = new JLabel();
			aStudentInSchoolLabel.setText("In School Exclusion based on Enrollment");
			aStudentInSchoolLabel.setName("aStudentInSchoolLabel");
			aStudentInSchoolEnrolPanel = new JPanel();
			aStudentInSchoolEnrolPanel.setLayout(new GridBagLayout());
			aStudentInSchoolEnrolPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// Starts hidden. resetAStudentTables shows it only when the student has enrollment
			// rows.
			aStudentInSchoolEnrolPanel.setVisible(false);
			aStudentInSchoolEnrolPanel.setName("aStudentInSchoolEnrolPanel");
			aStudentInSchoolEnrolPanel.add(aStudentInSchoolLabel, gridBagConstraints9);
			aStudentInSchoolEnrolPanel.add(getAStudentInSchoolEnrolScrollPane(), gridBagConstraints10);
		}
		return aStudentInSchoolEnrolPanel;
	}

	private JScrollPane getAStudentInSchoolEnrolScrollPane() {
		if (aStudentInSchoolEnrolScrollPane == null) {
			aStudentInSchoolEnrolScrollPane = new JScrollPane();
			aStudentInSchoolEnrolScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			aStudentInSchoolEnrolScrollPane
					.setName("aStudentInSchoolEnrolScrollPane");
			aStudentInSchoolEnrolScrollPane
					.setViewportView(getAStudentInSchoolEnrolTable());

			// The table exists here, because setViewportView just ran
			// getAStudentInSchoolEnrolTable.
			aStudentInSchoolEnrolTable.getColumnModel().getColumn(0)
					.setPreferredWidth(32);
			aStudentInSchoolEnrolTable.getColumnModel().getColumn(1)
					.setPreferredWidth(220);
			aStudentInSchoolEnrolTable.getColumnModel().getColumn(2)
					.setPreferredWidth(70);
			aStudentInSchoolEnrolTable.getColumnModel().getColumn(3)
					.setPreferredWidth(40);
			aStudentInSchoolEnrolTable.getColumnModel().getColumn(4)
					.setPreferredWidth(60);

			aStudentInSchoolEnrolTable.getColumnModel().getColumn(0)
			.setCellRenderer(centerRenderer);
			aStudentInSchoolEnrolTable.getColumnModel().getColumn(2)
			.setCellRenderer(centerRenderer);
			aStudentInSchoolEnrolTable.getColumnModel().getColumn(3)
			.setCellRenderer(centerRenderer);
			aStudentInSchoolEnrolTable.getColumnModel().getColumn(4)
			.setCellRenderer(centerRenderer);
		}
		return aStudentInSchoolEnrolScrollPane;
	}

	private JTable getAStudentInSchoolEnrolTable() {
		if (aStudentInSchoolEnrolTable == null) {
			aStudentInSchoolEnrollModel = new AStudentInSchoolEnrollModel();
			aStudentInSchoolEnrolTable = new JTable(
					aStudentInSchoolEnrollModel);

			aStudentInSchoolEnrolTable.setName("aStudentInSchoolEnrolTable");
		}
		return aStudentInSchoolEnrolTable;
	}

	private JScrollPane getAStudentInSchoolLoanScrollPane() {
		if (aStudentInSchoolLoanScrollPane == null) {
			aStudentInSchoolLoanScrollPane = new JScrollPane();
			aStudentInSchoolLoanScrollPane
					.setName("aStudentInSchoolLoanScrollPane");
			aStudentInSchoolLoanScrollPane
					.setViewportView(getAStudentInSchoolLoanTable());

		}
		return aStudentInSchoolLoanScrollPane;
	}

	private JTable getAStudentInSchoolLoanTable() {
		if (aStudentInSchoolLoanTable == null) {
			// The in-school type gives the model ten columns and limits it to facts that report
			// isInSchool.
			aStudentInSchoolLoanModel = new AStudentLoanModel(AStudentLoanModel.inSchoolType);
			aStudentInSchoolLoanTable = new JTable(
					aStudentInSchoolLoanModel){
			    //Implement table cell tool tips.           
			    public String getToolTipText(MouseEvent e) {
			    	String tip = null;
			        Point p = e.getPoint();
			        int row = rowAtPoint(p);
			        int col = columnAtPoint(p);

			        try{
			        	switch (col){
			        	// Column 2 looks up the loan type's name, column 7 the status name and
			        	// column 9 the deferment name, each using the cell's code.
			        	case 2: tip = StudentLoan.getLoanTypeName((String) getValueAt(row,col));
			        		break;
			        	case 3: tip = "Indicator of Seperate Loan";
			        		break;
			        	case 7: tip = StudentLoan.getLoanStatusName((String) getValueAt(row,col));
		        	  		break;
			        	case 9: tip = StudentLoanFact.getDefermentName((String) getValueAt(row,col));
	        	  			break;
			        	case 4: {
			        		// The value comes from column 4 of the model, which joins the ga, len
			        		// and lenSvr codes with single spaces and trims the result. A value of
			        		// exactly three characters is looked up as one holder key; anything
			        		// longer is split on runs of spaces, so a blank code is skipped, one key
			        		// per line of the HTML tooltip.
			        		String holders = (String) getValueAt(row,col);
			        		if (holders.length() == 3)
			        			tip = geFile.holdersMap.get(holders).getHldNameLong();
			        		else if(holders.length() > 0){
			        			String[] holderArray = holders.split(" +");
			        			tip ="<html>"+ geFile.holdersMap.get(holderArray[0]).getHldNameLong();
			        			if (holderArray.length >= 2)
			        				tip += "<br>"+ geFile.holdersMap.get(holderArray[1]).getHldNameLong();
			        			if (holderArray.length >= 3)
			        				tip += "<br>"+ geFile.holdersMap.get(holderArray[2]).getHldNameLong();
			        		}
			        		
			        		break;
			        	}
			        	default:     
			        		break;         
			        	} 
			        	

			        } catch (RuntimeException e1) {
			            //catch null pointer exception if mouse is over an empty line
			        }

			        return tip;
			    }           
			};

			// Cell selection lets the user pick a single cell, not only a whole row.
			aStudentInSchoolLoanTable.setCellSelectionEnabled(true);
			aStudentInSchoolLoanTable.setName("aStudentInSchoolLoanTable");

			aStudentInSchoolLoanTable.getColumnModel().getColumn(0)
					.setPreferredWidth(43);
			aStudentInSchoolLoanTable.getColumnModel().getColumn(1)
			.setPreferredWidth(45);
			aStudentInSchoolLoanTable.getColumnModel().getColumn(2)
					.setPreferredWidth(8);
			aStudentInSchoolLoanTable.getColumnModel().getColumn(3)
			.setPreferredWidth(1);
			aStudentInSchoolLoanTable.getColumnModel().getColumn(4)
			.setPreferredWidth(95);
			aStudentInSchoolLoanTable.getColumnModel().getColumn(5)
			.setPreferredWidth(140);
			aStudentInSchoolLoanTable.getColumnModel().getColumn(6)
			.setPreferredWidth(50);
			aStudentInSchoolLoanTable.getColumnModel()
					.getColumn(7).setPreferredWidth(16);
			aStudentInSchoolLoanTable.getColumnModel().getColumn(8)
			.setPreferredWidth(45);
			aStudentInSchoolLoanTable.getColumnModel()
			.getColumn(9).setPreferredWidth(20);

			aStudentInSchoolLoanTable.getColumnModel().getColumn(0)
			.setCellRenderer(centerRenderer);
			aStudentInSchoolLoanTable.getColumnModel().getColumn(1)
			.setCellRenderer(centerRenderer);
			aStudentInSchoolLoanTable.getColumnModel().getColumn(2)
			.setCellRenderer(centerRenderer);
			aStudentInSchoolLoanTable.getColumnModel().getColumn(3)
			.setCellRenderer(centerRenderer);
			aStudentInSchoolLoanTable.getColumnModel().getColumn(4)
			.setCellRenderer(centerRenderer);
			aStudentInSchoolLoanTable.getColumnModel().getColumn(5)
			.setCellRenderer(centerRenderer);
			aStudentInSchoolLoanTable.getColumnModel().getColumn(7)
			.setCellRenderer(centerRenderer);
			aStudentInSchoolLoanTable.getColumnModel().getColumn(9)
			.setCellRenderer(centerRenderer);
			

		}
		return aStudentInSchoolLoanTable;
	}

	/**
	 * 
	* AStudent enrollment model.
	 */
	 class AStudentInSchoolEnrollModel extends AbstractTableModel {

		/**
		 * The student whose rows are cached. The count is recomputed only when the shared student
		 * changes identity.
		 */
		private Student lastStudent = null;
		private int rowcount;
		
		/**
		 * The count is one past the last non-null entry, found by scanning backward from the end.
		 * For example, entries at 0 and 1 followed by nulls give two rows.
		 */
		public int getRowCount() {
			if (student != lastStudent) {
				lastStudent = student;
				rowcount = 0;
				if (student != null && student.studentEnrols != null) {
					for (int i = student.studentEnrols.length - 1 ; i > -1; i--) {
						if ( student.studentEnrols[i] != null ){
							rowcount = i + 1;
							break;
						}
					}
				}
			}
			return rowcount;

		}
		
		public int getColumnCount() { return 5; }
		
		public String getColumnName(int column) {
			switch (column) {
			case 0: return "<html>OPEID";
			case 1: return "<html>School Name";
			case 2: return "<html>Status";
			case 3: return "<html>Effective Date";
			case 4: return "<html>Certification Date";
			default: return "";
			}
		}

		public Object getValueAt(int row, int col) {
			switch (col) {
			case 0: return student.studentEnrols[row].school.code;
			case 1: return student.studentEnrols[row].school.name;
			// The status column shows the name that StudentEnrol gives the status code, not the
			// raw code.
			case 2: return StudentEnrol.getEnrolName(student.studentEnrols[row].enrlStatCode);
			case 3: return formatDate(student.studentEnrols[row].enrlStatDt);
			case 4: return formatDate(student.studentEnrols[row].enrlCertDt);
			default:return null;
			}
		}

		public boolean isCellEditable(int row, int col) {
			return false;
		}

	}

		/**
	 * 
	* AStudent loan model.
	 */
	class AStudentLoanModel extends AbstractTableModel {
		/**
		 * Selects which exclusion the model lists. Each constructor call sets exactly one of the
		 * four flags below.
		 */
		static final int inSchoolType = 1;
		static final int inMilitaryType = 2;
		static final int disabledType = 3;
		static final int deadType = 4;
		private boolean inSchool, inMilitary, disabled, dead;
		
		/**
		 * In-school and military models get ten columns. Disabled and dead get eight, without the
		 * two deferment columns; any other type sets no flag and leaves zero columns.
		 */
		AStudentLoanModel(int inType){
			switch (inType) {
			case inSchoolType:
				inSchool = true;
				colcount = 10;
				break;
			case inMilitaryType:
				inMilitary = true;
				colcount = 10;
				break;
			case disabledType:
				disabled = true;
				colcount = 8;
				break;
			case deadType:
				dead = true;
				colcount = 8;
				break;

			default:
				break;
			}
			
		}
		private Student lastStudent = null;
		private int rowcount;
		private int colcount;
		private StudentLoanFact[] studentLoanFacts;
		/**
		 * Rows exist only when the student's matching exclusion flag equals Student.ExcludedYes
		 * and loan facts are present. Only facts whose matching is-method returns true are then
		 * collected.
		 */
		public int getRowCount() {
			if (student != lastStudent) {
				lastStudent = student;
				rowcount = 0;
				// Like the other detail models, this one recomputes only when the shared student
				// changes identity.
				if (student != null 
						&& (
								(inSchool && student.xinsch.equals(Student.ExcludedYes))
								|| (inMilitary && student.xinmil.equals(Student.ExcludedYes))
								|| (disabled && student.xdisab.equals(Student.ExcludedYes))
								|| (dead && student.xdead.equals(Student.ExcludedYes))
						)
						&& student.studentLoanFacts != null) {
					TreeMap<String,StudentLoanFact> studentLoanFactsTree = new TreeMap<String,StudentLoanFact>();
					StudentLoanFact studentLoanFact = null;
					StudentLoan studentLoan = null;
					for (int i = 0; i < student.studentLoanFacts.length; i++) {
						if (student.studentLoanFacts[i] != null && (
								(inSchool && student.studentLoanFacts[i].isInSchool())
						|| (inMilitary && student.studentLoanFacts[i].isInMilitary())
						|| (disabled && student.studentLoanFacts[i].isDisabled())
						|| (dead && student.studentLoanFacts[i].isDead())
								)){
						// Each fact that passes adds one row. Its map key ends with the index i,
						// so the count equals the number of map entries.
						rowcount++;
						studentLoanFact = student.studentLoanFacts[i];
						studentLoan = studentLoanFact.studentLoan;
						// The TreeMap orders the rows by this concatenated key: school code, loan
						// date, type, ISL, status date, then start date. The fact's index ends the
						// key, so facts equal in all of these keep a row each.
						studentLoanFactsTree.put(studentLoan.schCode + studentLoan.dt + studentLoan.type + studentLoan.indSepLn
								+ studentLoanFact.xStatDt + studentLoanFact.xStartDt + i
							, studentLoanFact);
					}

					}
					// With no rows the array is left as it was, but it is never read, because
					// getRowCount returns 0.
					if (rowcount > 0)
						studentLoanFacts = studentLoanFactsTree.values().toArray(new StudentLoanFact[rowcount]);
				}
			}
			return rowcount;

		}
		/**
		 * Eight or ten columns, as chosen by the constructor. The table getters set widths only
		 * for the columns that exist.
		 */
		public int getColumnCount() { return colcount; }
public String getColumnName(int column) {
			switch (column) {
			case 0: return "<html>&nbsp;<br>OPEID";
			case 1: return "<html>Loan Date";
			case 2: return "<html>Loan<br>Type";
			case 3: return "<html>ISL";
			case 4: return "<html>Holder(s)";
			case 5: return "<html>Data Provider ID/<br>Award ID";
			case 6: return "<html>Loan Status<br>Date";
			case 7: return "<html>Loan<br>Status";
			case 8: return "<html>Deferment<br>Start Date";
			case 9: return "<html>Defer<br>Type";
			default: return "";
			}
		}

		public Object getValueAt(int row, int col) {
			switch (col) {
			case 0: return studentLoanFacts[row].studentLoan.schCode;
			case 1: return formatDate(studentLoanFacts[row].studentLoan.dt);
			case 2: return studentLoanFacts[row].studentLoan.type;
			case 3: return studentLoanFacts[row].studentLoan.indSepLn;
			// Joins the ga, len and lenSvr codes with single spaces and trims only the ends. The
			// in-school tooltip splits this text again.
			case 4: return (studentLoanFacts[row].studentLoan.ga + " " + studentLoanFacts[row].studentLoan.len + " " + studentLoanFacts[row].studentLoan.lenSvr).trim();
			case 5: return studentLoanFacts[row].studentLoan.extId;
			case 6: return formatDate(studentLoanFacts[row].xStatDt);
			case 7: return studentLoanFacts[row].xStat;
			// The deferment start date is shown only when xDfrType is not the two-space blank
			// value.
			case 8: return (studentLoanFacts[row].xDfrType.equals("  ") ? "" : formatDate(studentLoanFacts[row].xStartDt));
			case 9: return studentLoanFacts[row].xDfrType;
			default:return null;
			}
		}

		public boolean isCellEditable(int row, int col) {
			return false;
		}

	}

	/**
	 * 
	* AStudent in school GE attendance model.
	 */
	 class AStudentInSchoolGeAttModel extends AbstractTableModel {

		private Student lastStudent = null;
		private int rowcount;
		private int colcount;
		private StudentAtt[] studentAtts;
		/**
		 * Reads attendance entries up to the first null entry. The rows are ordered by a key of
		 * school code, CIP, credential level, begin date and end date.
		 */
		public int getRowCount() {
			if (student != lastStudent) {
				lastStudent = student;
				rowcount = 0;
				if (student != null && student.studentAtts != null) {
					TreeMap<String,StudentAtt> studentAttsTree = new TreeMap<String,StudentAtt>();
					StudentAtt studentAtt = null;
					for (int i = 0; i < student.studentAtts.length
							&& student.studentAtts[i] != null; i++) {
						rowcount++;
						studentAtt = student.studentAtts[i];
						studentAttsTree.put(studentAtt.attSchCode + studentAtt.attCipCode + studentAtt.attCredLvl + studentAtt.attBegDt + studentAtt.attEndDt
							, studentAtt);
					}
					if (rowcount > 0)
					studentAtts = studentAttsTree.values().toArray(new StudentAtt[rowcount]);
				}
			}
			return rowcount;

		}
		/**
		 * Six columns: school, name, CIP, credential level, begin date and end date.
		 */
		public int getColumnCount() { return 6; }
		public String getColumnName(int column) {
			switch (column) {
			case 0: return "<html>OPEID";
			case 1: return "<html>School Name";
			case 2: return "<html>Cip Code";
			case 3: return "<html>Cred Level";
			case 4: return "<html>Begin Date";
			case 5: return "<html>End Date";
			default: return "";
			}
		}

		public Object getValueAt(int row, int col) {
			switch (col) {
			case 0: return studentAtts[row].attSchCode;
			case 1: return studentAtts[row].attSchNm;
			case 2: return studentAtts[row].attCipCode;
			case 3: return studentAtts[row].attCredLvl;
			case 4: return formatDate(studentAtts[row].attBegDt);
			case 5: return formatDate(studentAtts[row].attEndDt);
			default:return null;
			}
		}

		public boolean isCellEditable(int row, int col) {
			return false;
		}

	}

	/**
	 * 
	* AStudent holder model.
	 */
	class AStudentHolderModel extends AbstractTableModel {

		private Student lastStudent = null;
		private int rowcount;
		private Holder[] holders;
		/**
		 * For each loan, up to the first null, the ga, len and lenSvr codes are looked up in
		 * geFile.holdersMap. Unknown codes are skipped, and each holder is kept once by its
		 * sortId, which also sets the row order.
		 */
		public int getRowCount() {
			if (student != lastStudent) {
				lastStudent = student;
				rowcount = 0;
				if (student != null && student.studentLoans != null) {
					TreeMap<String,Holder> holdersTreeMap = new TreeMap<String,Holder>();
					StudentLoan studentLoan = null;
					Holder holder = null;
					for (int i = 0; i < student.studentLoans.length && student.studentLoans[i] != null ; i++) {
						studentLoan = student.studentLoans[i];
						holder = geFile.holdersMap.get(studentLoan.ga);
						if (holder != null && ! holdersTreeMap.containsKey(holder.getSortId()) ){
							holdersTreeMap.put(holder.sortId, holder);
							rowcount++;
						}
						holder = geFile.holdersMap.get(studentLoan.len);
						if (holder != null && ! holdersTreeMap.containsKey(holder.getSortId()) ){
							holdersTreeMap.put(holder.sortId, holder);
							rowcount++;
						}
						holder = geFile.holdersMap.get(studentLoan.lenSvr);
						if (holder != null && ! holdersTreeMap.containsKey(holder.getSortId()) ){
							holdersTreeMap.put(holder.sortId, holder);
							rowcount++;
						}
					}
				if (rowcount > 0)
				holders = holdersTreeMap.values().toArray(new Holder[rowcount]);
				}
			}
			return rowcount;

		}
		public int getColumnCount() { return 4; }
		public String getColumnName(int column) {
			switch (column) {
			case 0: return "<html>&nbsp;<br>Code";
			case 1: return "<html>Name";
			case 2: return "<html>Address";
			case 3: return "<html>Phone<br>Email";
			default: return "";
			}
		}

		public Object getValueAt(int row, int col) {
			switch (col) {
			case 0: return holders[row].hldCode;
			case 1: return holders[row].hldNm;
			// Address and phone/email come from Holder methods, and the taller rows of this table
			// give them room.
			case 2: return holders[row].getHldAddr();
			case 3: return holders[row].getHldPhAndEmail();
			default:return null;
			}
		}

		public boolean isCellEditable(int row, int col) {
			return false;
		}

	}


	/**
	 * Lists the selected student's GE records, one row per non-null ProgStuGeRcd. Program/Student
	 * mode shows only records for the selected program; Student/Program mode shows records for all
	 * programs.
	 */
	class AStudentInProgramModel extends AbstractTableModel {
		private Student lastStudent = null;
		private ProgStuGeRcd[] geRcds = null;
		/**
		 * True at the first row of each program, so columns 0 to 2 show the program's identity
		 * only once.
		 */
		private boolean[] showProgram;
		private int rowcount;

		/**
		 * Rows depend on the program and the mode as well as the student, so clearing lastStudent
		 * forces getRowCount to recompute.
		 */
		public void fireTableDataChanged() {
			lastStudent = null; // Force recompute of rowcount
			super.fireTableDataChanged();
		}

		public int getRowCount() {
			// get the number of records for this student
			if (student != lastStudent) {
				lastStudent = student;
				rowcount = 0;
				if (student != null) {
					// Fixed capacity of 200 records per student. Both arrays are made again on
					// each recount.
					geRcds = new ProgStuGeRcd[200];
					showProgram = new boolean[200];
					// The mode is read from the program panel's visibility: hidden means all
					// programs.
					boolean allPrograms = !(getProgramPanel().isVisible());
					ProgStuGeRcd[] progStuGeRcds = null;
					for (int i = 0; i < student.studentInProgramsLast; i++) {
						// With Java precedence this reads (selected program matches) or
						// allPrograms, so an entry is kept when either holds.
						if (!(program != null && student.studentInPrograms[i].program == program
								|| allPrograms)) {
							continue;
						}
						progStuGeRcds = student.studentInPrograms[i].progStuGeRcds;
						// Marks the index where this program's first record will go. If the
						// program adds no records, the mark falls on the next program's first row,
						// which is still correct.
						showProgram[rowcount] = true;
						for (int j = 0; j < progStuGeRcds.length; j++) {
							if (progStuGeRcds[j] != null) {
								geRcds[rowcount++] = progStuGeRcds[j];
							}
						}
					}
				}
			}
			return rowcount;
		}

		public int getColumnCount() {
			return 10;
		}

		@Override
		public String getColumnName(int column) {
			switch (column) {
				case 0: return "<html>Cip Code,<br>Cred Lvl, StuId";
				case 1: return "<html>Qual<br>Term";
				case 2: return "<html>Higher<br>Cred";
				case 3: return "<html>Reported Under<br>OPEID,Cip,CredLvl";
				case 4: return "<html>Begin<br>Date";
				case 5: return "<html>End<br>Date";
				case 6: return "<html>Private<br>Debt Amt";
				case 7: return "<html>Institutional<br>Debt Amt";
				case 8: return "<html>Tuition<br>And&nbsp;Fees";
				case 9: return "<html>Allowance<br>Books,Supply";
				default: return "";
				}
			}

		@Override
		public Object getValueAt(int row, int column) {
			switch (column) {
				// Continuation rows return null in columns 0 to 2, which leaves those cells blank.
				// A program with three records fills them only on its first row.
				case 0: return showProgram[row] ? geRcds[row].studentInProgram.program.cipCode
					+ "," + geRcds[row].studentInProgram.program.credLvl
					+ "," + geRcds[row].studentInProgram.stuId : null;
				case 1: return showProgram[row] ? geRcds[row].studentInProgram.qualEvalPeriod : null;
				case 2: return showProgram[row] ? geRcds[row].studentInProgram.xhicred : null;
				// The remaining columns come from the record itself, and the dates pass through
				// formatDate.
				case 3: return geRcds[row].getRptUnderCombo();
				case 4: return formatDate(geRcds[row].attBegDt);
				case 5: return formatDate(geRcds[row].attEndDt);
				case 6: return geRcds[row].pivLoanAmt;
				case 7: return geRcds[row].instDebtAmt;
				case 8: return geRcds[row].tutAndFeeAmt;
				case 9: return geRcds[row].allowAmt;
				default: return null;
				}
			}

		public Object getValueAt1(int row, int column) {
			switch (column) {
				case 0: return student.studentInPrograms[row].program.cipCode + ","
					+ student.studentInPrograms[row].program.credLvl + student.studentInPrograms[row].stuId;
				case 1: return student.studentInPrograms[row].xhicred;
				case 2: return student.studentInPrograms[row].qualEvalPeriod;
				case 3: return "<table border=\"1\"><tr><td>001002,01,000001<td><td>Begin Date: 1900-01-01</td><td>End Date: 2000-12-31</td>";
				default: return null;
				}
			}

		public boolean isCellEditable(int row, int column) {
			return false;
			}
		}

	private JPanel getAStudentInSchoolLoanPanel() {
		if (aStudentInSchoolLoanPanel == null) {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.gridy = 0;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.fill = GridBagConstraints.BOTH;
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.anchor = GridBagConstraints.NORTH;
			gridBagConstraints8.weightx = 1.0D;
			gridBagConstraints8.weighty = 1.0D;
			gridBagConstraints8.gridx = 0;
			aStudentInSchoolLoanLabel = new JLabel();
			aStudentInSchoolLoanLabel.setText("In School Exclusion based on Loan(s)");
			aStudentInSchoolLoanLabel.setName("aStudentInSchoolLoanLabel");
			aStudentInSchoolLoanPanel = new JPanel();
			aStudentInSchoolLoanPanel.setLayout(new GridBagLayout());
			aStudentInSchoolLoanPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			aStudentInSchoolLoanPanel.setVisible(false);
			aStudentInSchoolLoanPanel.setName("aStudentInSchoolLoanPanel");
			aStudentInSchoolLoanPanel.add(aStudentInSchoolLoanLabel, gridBagConstraints4);
			aStudentInSchoolLoanPanel.add(getAStudentInSchoolLoanScrollPane(), gridBagConstraints8);
			}
		return aStudentInSchoolLoanPanel;
		}

	/**
	 * Row 0 holds SSN, Name and Date of Birth as label and value pairs. Row 1 holds the GE-records
	 * panel across all six columns. The labels are created by getAStudentPanel before it calls
	 * this getter.
	 */
	private JPanel getAStudentIdPanel() {
		if (aStudentIdPanel == null) {
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.gridy = 1;
			gridBagConstraints26.gridwidth = 6;
			gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints26.anchor = GridBagConstraints.NORTH;
			gridBagConstraints26.gridx = 0;
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.insets = new Insets(0, 0, 0, 30);
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints18.gridx = 1;
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.gridx = 2;
			gridBagConstraints17.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints17.insets = new Insets(0, 0, 0, 10);
			gridBagConstraints17.gridy = 0;
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 3;
			gridBagConstraints16.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints16.insets = new Insets(0, 0, 0, 30);
			gridBagConstraints16.gridy = 0;
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.gridx = 4;
			gridBagConstraints15.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints15.insets = new Insets(0, 0, 0, 10);
			gridBagConstraints15.gridy = 0;
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.fill = GridBagConstraints.NONE;
			gridBagConstraints14.gridy = 0;
			gridBagConstraints14.insets = new Insets(0, 0, 0, 50);
			gridBagConstraints14.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints14.gridx = 5;
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.gridy = 0;
			// The 80-pixel left inset indents the identity row within the detail panel.
			gridBagConstraints13.insets = new Insets(0, 80, 0, 10);
			aStudentIdPanel = new JPanel();
			aStudentIdPanel.setLayout(new GridBagLayout());
			aStudentIdPanel.setName("aStudentIdPanel");
			aStudentIdPanel.add(aStudentSsnLabel, gridBagConstraints13);
			aStudentIdPanel.add(aStudentSsnValueLabel, gridBagConstraints18);
			aStudentIdPanel.add(aStudentNameLabel, gridBagConstraints17);
			aStudentIdPanel.add(aStudentNameValueLabel, gridBagConstraints16);
			aStudentIdPanel.add(aStudentDobLabel, gridBagConstraints15);
			aStudentIdPanel.add(aStudentDobValueLabel, gridBagConstraints14);
			aStudentIdPanel.add(getAStudentInProgramPanel(), gridBagConstraints26);
			}
		return aStudentIdPanel;
		}

	private JPanel getAStudentInMilitaryLoanPanel() {
		if (aStudentInMilitaryLoanPanel == null) {
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.gridy = 0;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.fill = GridBagConstraints.BOTH;
			gridBagConstraints9.weighty = 1.0D;
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.weightx = 1.0D;
			aStudentInMilitaryLoanLabel = new JLabel();
			aStudentInMilitaryLoanLabel.setText("In Military based on Loan(s)");
			aStudentInMilitaryLoanLabel.setName("aStudentInMilitaryLoanLabel");
			aStudentInMilitaryLoanPanel = new JPanel();
			aStudentInMilitaryLoanPanel.setLayout(new GridBagLayout());
			aStudentInMilitaryLoanPanel.setVisible(false);
			aStudentInMilitaryLoanPanel.setName("aStudentInMilitaryLoanPanel");
			aStudentInMilitaryLoanPanel.add(aStudentInMilitaryLoanLabel, gridBagConstraints5);
			aStudentInMilitaryLoanPanel.add(getAStudentInMilitaryLoanScrollPane(), gridBagConstraints9);
			}
		return aStudentInMilitaryLoanPanel;
		}

	private JScrollPane getAStudentInMilitaryLoanScrollPane() {
		if (aStudentInMilitaryLoanScrollPane == null) {
			aStudentInMilitaryLoanScrollPane = new JScrollPane();
			aStudentInMilitaryLoanScrollPane.setName("aStudentInMilitaryLoanScrollPane");
			aStudentInMilitaryLoanScrollPane.setViewportView(getAStudentInMilitaryLoanTable());
			}
		return aStudentInMilitaryLoanScrollPane;
		}

	private JTable getAStudentInMilitaryLoanTable() {
		if (aStudentInMilitaryLoanTable == null) {
			// The military type gives ten columns, and only facts that report isInMilitary are
			// listed.
			aStudentInMilitaryLoanModel = new AStudentLoanModel(AStudentLoanModel.inMilitaryType);
			aStudentInMilitaryLoanTable = new JTable(aStudentInMilitaryLoanModel) {
				public String getToolTipText(MouseEvent e) {
					String tip = null;
					Point p = e.getPoint();
					int row = rowAtPoint(p);
					int col = columnAtPoint(p);
					try {
						switch (col) {
							case 2: tip = StudentLoan.getLoanTypeName((String) getValueAt(row, col)); break;
							case 3: tip = "Indicator of Seperate Loan"; break;
							// The holder column gets the fixed holdersToolTip text here, rather
							// than names looked up for each row.
							case 4: tip = holdersToolTip; break;
							case 7: tip = StudentLoan.getLoanStatusName((String) getValueAt(row, col)); break;
							case 9: tip = StudentLoanFact.getDefermentName((String) getValueAt(row, col)); break;
							}
						}
					catch (RuntimeException e1) {}
					return tip;
					}
				};
			aStudentInMilitaryLoanTable.setName("aStudentInMilitaryLoanTable");
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(0).setPreferredWidth(43);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(1).setPreferredWidth(45);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(2).setPreferredWidth(8);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(3).setPreferredWidth(1);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(4).setPreferredWidth(95);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(5).setPreferredWidth(140);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(6).setPreferredWidth(50);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(7).setPreferredWidth(16);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(8).setPreferredWidth(45);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(9).setPreferredWidth(20);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(0).setCellRenderer(centerRenderer);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(1).setCellRenderer(centerRenderer);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(2).setCellRenderer(centerRenderer);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(3).setCellRenderer(centerRenderer);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(4).setCellRenderer(centerRenderer);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(5).setCellRenderer(centerRenderer);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(7).setCellRenderer(centerRenderer);
			aStudentInMilitaryLoanTable.getColumnModel().getColumn(9).setCellRenderer(centerRenderer);
			}
		return aStudentInMilitaryLoanTable;
		}

	private JPanel getAStudentDisabledPanel() {
		if (aStudentDisabledPanel == null) {
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.gridy = 0;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.fill = GridBagConstraints.BOTH;
			gridBagConstraints11.weighty = 1.0D;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.weightx = 1.0D;
			aStudentDisabledLabel = new JLabel();
			aStudentDisabledLabel.setText("Disabled Exclusion based on Loan(s)");
			aStudentDisabledLabel.setName("aStudentDisabledLabel");
			aStudentDisabledPanel = new JPanel();
			aStudentDisabledPanel.setLayout(new GridBagLayout());
			aStudentDisabledPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			aStudentDisabledPanel.setVisible(false);
			aStudentDisabledPanel.setName("aStudentDisabledPanel");
			aStudentDisabledPanel.add(aStudentDisabledLabel, gridBagConstraints7);
			aStudentDisabledPanel.add(getAStudentDisabledScrollPane(), gridBagConstraints11);
			}
		return aStudentDisabledPanel;
		}

	private JPanel getAStudentDeadPanel() {
		if (aStudentDeadPanel == null) {
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.gridy = 0;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.weighty = 1.0D;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.weightx = 1.0D;
			aStudentDeadLabel = new JLabel();
			aStudentDeadLabel.setText("Death Exclusion based on Loan(s)");
			aStudentDeadLabel.setName("aStudentDeadLabel");
			aStudentDeadPanel = new JPanel();
			aStudentDeadPanel.setLayout(new GridBagLayout());
			aStudentDeadPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			aStudentDeadPanel.setVisible(false);
			aStudentDeadPanel.setName("aStudentDeadPanel");
			aStudentDeadPanel.add(aStudentDeadLabel, gridBagConstraints12);
			aStudentDeadPanel.add(getAStudentDeadScrollPane(), gridBagConstraints1);
			}
		return aStudentDeadPanel;
		}

	private JScrollPane getAStudentDisabledScrollPane() {
		if (aStudentDisabledScrollPane == null) {
			aStudentDisabledScrollPane = new JScrollPane();
			aStudentDisabledScrollPane.setName("aStudentDisabledScrollPane");
			aStudentDisabledScrollPane.setViewportView(getAStudentDisabledTable());
			}
		return aStudentDisabledScrollPane;
		}

	private JTable getAStudentDisabledTable() {
		if (aStudentDisabledTable == null) {
			// The disabled type gives eight columns, so widths and renderers stop at column 7.
			aStudentDisabledModel = new AStudentLoanModel(AStudentLoanModel.disabledType);
			aStudentDisabledTable = new JTable(aStudentDisabledModel) {
				public String getToolTipText(MouseEvent e) {
					String tip = null;
					Point p = e.getPoint();
					int row = rowAtPoint(p);
					int col = columnAtPoint(p);
					try {
						switch (col) {
							case 2: tip = StudentLoan.getLoanTypeName((String) getValueAt(row, col)); break;
							case 3: tip = "Indicator of Seperate Loan"; break;
							case 4: tip = holdersToolTip; break;
							case 7: tip = StudentLoan.getLoanStatusName((String) getValueAt(row, col)); break;
							case 9: tip = StudentLoanFact.getDefermentName((String) getValueAt(row, col)); break;
							}
						}
					catch (RuntimeException e1) {}
					return tip;
					}
				};
			aStudentDisabledTable.setName("aStudentDisabledTable");
			aStudentDisabledTable.getColumnModel().getColumn(0).setPreferredWidth(43);
			aStudentDisabledTable.getColumnModel().getColumn(1).setPreferredWidth(43);
			aStudentDisabledTable.getColumnModel().getColumn(2).setPreferredWidth(8);
			aStudentDisabledTable.getColumnModel().getColumn(3).setPreferredWidth(9);
			aStudentDisabledTable.getColumnModel().getColumn(4).setPreferredWidth(90);
			aStudentDisabledTable.getColumnModel().getColumn(5).setPreferredWidth(140);
			aStudentDisabledTable.getColumnModel().getColumn(6).setPreferredWidth(50);
			aStudentDisabledTable.getColumnModel().getColumn(7).setPreferredWidth(16);
			aStudentDisabledTable.getColumnModel().getColumn(0).setCellRenderer(centerRenderer);
			aStudentDisabledTable.getColumnModel().getColumn(1).setCellRenderer(centerRenderer);
			aStudentDisabledTable.getColumnModel().getColumn(2).setCellRenderer(centerRenderer);
			aStudentDisabledTable.getColumnModel().getColumn(3).setCellRenderer(centerRenderer);
			aStudentDisabledTable.getColumnModel().getColumn(4).setCellRenderer(centerRenderer);
			aStudentDisabledTable.getColumnModel().getColumn(5).setCellRenderer(centerRenderer);
			aStudentDisabledTable.getColumnModel().getColumn(7).setCellRenderer(centerRenderer);
			}
		return aStudentDisabledTable;
		}

	private JScrollPane getAStudentDeadScrollPane() {
		if (aStudentDeadScrollPane == null) {
			aStudentDeadScrollPane = new JScrollPane();
			aStudentDeadScrollPane.setName("aStudentDeadScrollPane");
			aStudentDeadScrollPane.setViewportView(getAStudentDeadTable());
			}
		return aStudentDeadScrollPane;
		}


	private JTable getAStudentDeadTable() {
		if (aStudentDeadTable == null) {
			// The dead type gives eight columns, and only facts that report isDead are listed.
			aStudentDeadModel = new AStudentLoanModel(AStudentLoanModel.deadType);
			aStudentDeadTable = new JTable(aStudentDeadModel) {
				@Override
				public String getToolTipText(MouseEvent e) {
					String tip = null;
					java.awt.Point p = e.getPoint();
					int rowIndex = rowAtPoint(p);
					int colIndex = columnAtPoint(p);
					try {
						switch (colIndex) {
							case 2:
								tip = StudentLoan.getLoanTypeName((String) this.getValueAt(rowIndex, colIndex));
								break;
							case 3:
								tip = "Indicator of Seperate Loan";
								break;
							case 4:
								tip = holdersToolTip;
								break;
							case 7:
								tip = StudentLoan.getLoanStatusName((String) this.getValueAt(rowIndex, colIndex));
								break;
							case 9:
								tip = StudentLoanFact.getDefermentName((String) this.getValueAt(rowIndex, colIndex));
								break;
							default:
								tip = null;
						}
					} catch (RuntimeException e1) {
					}
					return tip;
				}

			};
			aStudentDeadTable.setName("aStudentDeadTable");
			aStudentDeadTable.getColumnModel().getColumn(0).setPreferredWidth(43);
			aStudentDeadTable.getColumnModel().getColumn(1).setPreferredWidth(43);
			aStudentDeadTable.getColumnModel().getColumn(2).setPreferredWidth(8);
			aStudentDeadTable.getColumnModel().getColumn(3).setPreferredWidth(9);
			aStudentDeadTable.getColumnModel().getColumn(4).setPreferredWidth(90);
			aStudentDeadTable.getColumnModel().getColumn(5).setPreferredWidth(140);
			aStudentDeadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
			aStudentDeadTable.getColumnModel().getColumn(7).setPreferredWidth(16);
			aStudentDeadTable.getColumnModel().getColumn(0).setCellRenderer(centerRenderer);
			aStudentDeadTable.getColumnModel().getColumn(1).setCellRenderer(centerRenderer);
			aStudentDeadTable.getColumnModel().getColumn(2).setCellRenderer(centerRenderer);
			aStudentDeadTable.getColumnModel().getColumn(3).setCellRenderer(centerRenderer);
			aStudentDeadTable.getColumnModel().getColumn(4).setCellRenderer(centerRenderer);
			aStudentDeadTable.getColumnModel().getColumn(5).setCellRenderer(centerRenderer);
			aStudentDeadTable.getColumnModel().getColumn(7).setCellRenderer(centerRenderer);
		}
		return aStudentDeadTable;
	}

	private JPanel getAStudentInSchoolGeAttPanel() {
		if (aStudentInSchoolGeAttPanel == null) {
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.gridy = 0;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.weighty = 1.0D;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.weightx = 1.0D;
			aStudentInSchoolGeAttLabel = new JLabel();
			aStudentInSchoolGeAttLabel.setText("In School Exclusion based on GE Attendance");
			aStudentInSchoolGeAttLabel.setName("aStudentInSchoolGeAttLabel");
			aStudentInSchoolGeAttPanel = new JPanel();
			aStudentInSchoolGeAttPanel.setLayout(new GridBagLayout());
			aStudentInSchoolGeAttPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			aStudentInSchoolGeAttPanel.setVisible(false);
			aStudentInSchoolGeAttPanel.setName("aStudentInSchoolGeAttPanel");
			aStudentInSchoolGeAttPanel.add(aStudentInSchoolGeAttLabel, gridBagConstraints2);
			aStudentInSchoolGeAttPanel.add(getAStudentInSchoolGeAttScrollPane(), gridBagConstraints1);
		}
		return aStudentInSchoolGeAttPanel;
	}

	private JScrollPane getAStudentInSchoolGeAttScrollPane() {
		if (aStudentInSchoolGeAttScrollPane == null) {
			aStudentInSchoolGeAttScrollPane = new JScrollPane();
			aStudentInSchoolGeAttScrollPane.setName("aStudentInSchoolGeAttScrollPane");
			aStudentInSchoolGeAttScrollPane.setViewportView(getAStudentInSchoolGeAttTable());
		}
		return aStudentInSchoolGeAttScrollPane;
	}

	private JTable getAStudentInSchoolGeAttTable() {
		if (aStudentInSchoolGeAttTable == null) {
			aStudentInSchoolGeAttModel = new AStudentInSchoolGeAttModel();
			aStudentInSchoolGeAttTable = new JTable(aStudentInSchoolGeAttModel) {
				@Override
				public String getToolTipText(MouseEvent e) {
					String tip = null;
					java.awt.Point p = e.getPoint();
					int rowIndex = rowAtPoint(p);
					int colIndex = columnAtPoint(p);
					try {
						switch (colIndex) {
							case 3:
								// Column 3 shows the credential level's name, looked up through
								// GeFile.getCredLvlName.
								tip = GeFile.getCredLvlName((String) this.getValueAt(rowIndex, colIndex));
								break;
							default:
								tip = null;
						}
					} catch (RuntimeException e1) {
					}
					return tip;
				}

			};
			aStudentInSchoolGeAttTable.setName("aStudentInSchoolGeAttTable");
			aStudentInSchoolGeAttTable.getColumnModel().getColumn(0).setPreferredWidth(32);
			aStudentInSchoolGeAttTable.getColumnModel().getColumn(1).setPreferredWidth(220);
			aStudentInSchoolGeAttTable.getColumnModel().getColumn(2).setPreferredWidth(30);
			aStudentInSchoolGeAttTable.getColumnModel().getColumn(3).setPreferredWidth(30);
			aStudentInSchoolGeAttTable.getColumnModel().getColumn(4).setPreferredWidth(65);
			aStudentInSchoolGeAttTable.getColumnModel().getColumn(5).setPreferredWidth(65);
			aStudentInSchoolGeAttTable.getColumnModel().getColumn(0).setCellRenderer(centerRenderer);
			aStudentInSchoolGeAttTable.getColumnModel().getColumn(2).setCellRenderer(centerRenderer);
			aStudentInSchoolGeAttTable.getColumnModel().getColumn(3).setCellRenderer(centerRenderer);
			aStudentInSchoolGeAttTable.getColumnModel().getColumn(4).setCellRenderer(centerRenderer);
			aStudentInSchoolGeAttTable.getColumnModel().getColumn(5).setCellRenderer(centerRenderer);
		}
		return aStudentInSchoolGeAttTable;
	}

	private JPanel getAStudentHolderPanel() {
		if (aStudentHolderPanel == null) {
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.gridy = 0;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.weighty = 1.0D;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.weightx = 1.0D;
			aStudentHolderLabel = new JLabel();
			aStudentHolderLabel.setText("Loan Holder Contact Information");
			aStudentHolderLabel.setName("aStudentHolderLabel");
			aStudentHolderPanel = new JPanel();
			aStudentHolderPanel.setLayout(new GridBagLayout());
			aStudentHolderPanel.setVisible(false);
			aStudentHolderPanel.setName("aStudentHolderPanel");
			aStudentHolderPanel.add(aStudentHolderLabel, gridBagConstraints5);
			aStudentHolderPanel.add(getAStudentHolderScrollPane(), gridBagConstraints4);
		}
		return aStudentHolderPanel;
	}

	private JScrollPane getAStudentHolderScrollPane() {
		if (aStudentHolderScrollPane == null) {
			aStudentHolderScrollPane = new JScrollPane();
			aStudentHolderScrollPane.setName("aStudentHolderScrollPane");
			aStudentHolderScrollPane.setViewportView(getAStudentHolderTable());
		}
		return aStudentHolderScrollPane;
	}

	private JTable getAStudentHolderTable() {
		if (aStudentHolderTable == null) {
			aStudentHolderModel = new AStudentHolderModel();
			aStudentHolderTable = new JTable(aStudentHolderModel);
			// Rows are 34 pixels high, and resetAStudentTables uses this height when it sizes the
			// holder section.
			aStudentHolderTable.setRowHeight(34);
			aStudentHolderTable.setName("aStudentHolderTable");
			aStudentHolderTable.getColumnModel().getColumn(0).setPreferredWidth(40);
			aStudentHolderTable.getColumnModel().getColumn(1).setPreferredWidth(280);
			aStudentHolderTable.getColumnModel().getColumn(2).setPreferredWidth(200);
			aStudentHolderTable.getColumnModel().getColumn(3).setPreferredWidth(150);
			aStudentHolderTable.getColumnModel().getColumn(0).setCellRenderer(centerRenderer);
		}
		return aStudentHolderTable;
	}

	private JScrollPane getAStudentInProgramScrollPane() {
		if (aStudentInProgramScrollPane == null) {
			aStudentInProgramScrollPane = new JScrollPane();
			aStudentInProgramScrollPane.setName("aStudentInProgramScrollPane");
			aStudentInProgramScrollPane.setViewportView(getAStudentInProgramTable());
		}
		return aStudentInProgramScrollPane;
	}

	private JTable getAStudentInProgramTable() {
		if (aStudentInProgramTable == null) {
			aStudentInProgramModel = new AStudentInProgramModel();
			aStudentInProgramTable = new JTable(aStudentInProgramModel) {
				@Override
				public String getToolTipText(MouseEvent e) {
					String tip = null;
					java.awt.Point p = e.getPoint();
					rowAtPoint(p);
					int colIndex = columnAtPoint(p);
					try {
						switch (colIndex) {
							case 0:
								// Fixed tooltips describe columns 0 to 3. The first three note
								// that their values appear only on a program's first row.
								tip = "<html>Non-PII Identifier for Student in program.<br>Only shown once per program.<br>Can be used in jump feature to return to student.";
								break;
							case 1:
								tip = "<html>Qualifying Term for student in program.<br>Only shown once per program";
								break;
							case 2:
								tip = "<html>Indictor that student excluded from this program<br>because student qualified for Higher Credential program.<br>Only shown once per program";
								break;
							case 3:
								tip = "<html>OPEID, CipCode and Credential Level of lower creditialled GE input<br>that rolled up into this program.";
								break;
							default:
								tip = null;
						}
					} catch (RuntimeException e1) {
					}
					return tip;
				}

			};
			aStudentInProgramTable.setCellSelectionEnabled(true);
			aStudentInProgramTable.setName("aStudentInProgramTable");
			aStudentInProgramTable.getColumnModel().getColumn(0).setPreferredWidth(105);
			aStudentInProgramTable.getColumnModel().getColumn(1).setPreferredWidth(35);
			aStudentInProgramTable.getColumnModel().getColumn(2).setPreferredWidth(45);
			aStudentInProgramTable.getColumnModel().getColumn(3).setPreferredWidth(115);
			aStudentInProgramTable.getColumnModel().getColumn(4).setPreferredWidth(68);
			aStudentInProgramTable.getColumnModel().getColumn(5).setPreferredWidth(68);
			aStudentInProgramTable.getColumnModel().getColumn(6).setPreferredWidth(59);
			aStudentInProgramTable.getColumnModel().getColumn(7).setPreferredWidth(70);
			aStudentInProgramTable.getColumnModel().getColumn(8).setPreferredWidth(55);
			aStudentInProgramTable.getColumnModel().getColumn(9).setPreferredWidth(80);
			aStudentInProgramTable.getColumnModel().getColumn(1).setCellRenderer(centerRenderer);
			aStudentInProgramTable.getColumnModel().getColumn(2).setCellRenderer(centerRenderer);
			aStudentInProgramTable.getColumnModel().getColumn(5).setCellRenderer(centerRenderer);
			aStudentInProgramTable.getColumnModel().getColumn(6).setCellRenderer(centerRenderer);
			aStudentInProgramTable.getColumnModel().getColumn(7).setCellRenderer(centerRenderer);
			aStudentInProgramTable.getColumnModel().getColumn(8).setCellRenderer(centerRenderer);
			aStudentInProgramTable.getColumnModel().getColumn(9).setCellRenderer(centerRenderer);
		}
		return aStudentInProgramTable;
	}

	/**
	 * The label text is switched by the Switch button between "Current Program GE Records" and
	 * "All Program GE Records".
	 */
	private JPanel getAStudentInProgramPanel() {
		if (aStudentInProgramPanel == null) {
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.anchor = java.awt.GridBagConstraints.NORTH;
			gridBagConstraints31.insets = new java.awt.Insets(0, 0, 0, 0);
			gridBagConstraints31.gridwidth = 6;
			gridBagConstraints31.gridx = 0;
			gridBagConstraints31.gridy = 1;
			gridBagConstraints31.weightx = 1.0;
			gridBagConstraints31.weighty = 1.0;
			gridBagConstraints31.fill = java.awt.GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.anchor = java.awt.GridBagConstraints.CENTER;
			gridBagConstraints21.gridy = 0;
			gridBagConstraints21.gridx = 0;
			aStudentInProgramLabel = new JLabel();
			aStudentInProgramLabel.setText("Current Program GE Records");
			aStudentInProgramLabel.setName("aStudentInProgramLabel");
			aStudentInProgramPanel = new JPanel();
			aStudentInProgramPanel.setLayout(new GridBagLayout());
			aStudentInProgramPanel.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray, 1));
			aStudentInProgramPanel.setName("aStudentInProgramPanel");
			aStudentInProgramPanel.add(aStudentInProgramLabel, gridBagConstraints21);
			aStudentInProgramPanel.add(getAStudentInProgramScrollPane(), gridBagConstraints31);
		}
		return aStudentInProgramPanel;
	}

	private JComboBox<String> getSortComboBox() {
		if (sortComboBox == null) {
			sortComboBox = new JComboBox<String>(new String[] { "SSN", "Name" });
			sortComboBox.setPreferredSize(new java.awt.Dimension(60, 25));
			sortComboBox.setName("sortComboBox");
			sortComboBox.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Index 0 (SSN) turns name sort off and index 1 (Name) turns it on. The
					// students are then listed again in the new order.
					if (sortComboBox.getSelectedIndex() == 0) {
						geFile.setNameSort(false);
					} else {
						geFile.setNameSort(true);
					}
					resetStudentTables();
				}
			});
		}
		return sortComboBox;
	}

	private JDialog getOpenFileDialog() {
		if (openFileDialog == null) {
			// Owned by jFrame, and modal. getJFrame builds it only after jFrame exists, so the
			// owner is never null here.
			openFileDialog = new JDialog(jFrame);
			openFileDialog.setModal(true);
			openFileDialog.setSize(new java.awt.Dimension(565, 400));
			openFileDialog.setTitle("GE Completers List  - Open File");
			openFileDialog.setName("openFileDialog");
			openFileDialog.setContentPane(getOpenFileContentPane());
		}
		return openFileDialog;
	}

	/**
	 * Four rows: the description on row 0; the file label, path field and Browse on row 1; the
	 * header status on row 2; and Open with Exit/Cancel on row 3.
	 */
	private JPanel getOpenFileContentPane() {
		if (openFileContentPane == null) {
			GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
			gridBagConstraints37.gridx = 0;
			gridBagConstraints37.gridwidth = 5;
			gridBagConstraints37.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints37.insets = new java.awt.Insets(0, 10, 10, 10);
			gridBagConstraints37.anchor = java.awt.GridBagConstraints.NORTH;
			gridBagConstraints37.gridy = 0;
			GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
			gridBagConstraints36.gridx = 3;
			gridBagConstraints36.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints36.insets = new java.awt.Insets(10, 40, 0, 0);
			gridBagConstraints36.gridy = 3;
			openFileDescriptionLabel = new JLabel();
			openFileDescriptionLabel.setText(
					"<html>Select the GE Completers list that was pushed via message class GECOMBOP or requested via report GEPDC1 and delivered via message class GECOMPOP.<br><br>You will only be able to open a file with a valid GE Completers list header record.  If you select a file that does not have this record, a message is displayed below the file name indicating the file is invalid. If the file is valid, the message will contain the OPEID and School Name from the header record.<br><br>Once you have opened a file, the tool will continue to load that file when it is restarted. You can switch the file being shown by using the File/Open menu choice.");
			openFileDescriptionLabel.setName("openFileDescriptionLabel");
			openFileDescriptionLabel.setPreferredSize(new java.awt.Dimension(780, 400));
			GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
			gridBagConstraints35.gridx = 1;
			gridBagConstraints35.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints35.gridwidth = 3;
			gridBagConstraints35.gridy = 2;
			openFileFileHeaderLabel = new JLabel();
			openFileFileHeaderLabel.setText("No File Selected");
			openFileFileHeaderLabel.setName("fileStatus");
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			gridBagConstraints34.gridx = 2;
			gridBagConstraints34.gridheight = 1;
			gridBagConstraints34.insets = new java.awt.Insets(10, 10, 0, 0);
			gridBagConstraints34.gridwidth = 1;
			gridBagConstraints34.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints34.gridy = 3;
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			gridBagConstraints33.gridx = 4;
			gridBagConstraints33.insets = new java.awt.Insets(0, 10, 0, 10);
			gridBagConstraints33.gridy = 1;
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			gridBagConstraints32.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints32.gridy = 1;
			gridBagConstraints32.weightx = 1.0;
			gridBagConstraints32.gridwidth = 3;
			gridBagConstraints32.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints32.gridx = 1;
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.gridx = 0;
			gridBagConstraints30.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints30.insets = new java.awt.Insets(0, 10, 0, 10);
			gridBagConstraints30.gridy = 1;
			openFileNameLabel = new JLabel();
			openFileNameLabel.setText("Input File Name");
			openFileNameLabel.setName("openFileNameLabel");
			openFileContentPane = new JPanel();
			openFileContentPane.setLayout(new GridBagLayout());
			openFileContentPane.setName("openFileContentPane");
			openFileContentPane.add(openFileDescriptionLabel, gridBagConstraints37);
			openFileContentPane.add(openFileNameLabel, gridBagConstraints30);
			openFileContentPane.add(getOpenFileTextField(), gridBagConstraints32);
			openFileContentPane.add(getOpenFileBrowseButton(), gridBagConstraints33);
			openFileContentPane.add(openFileFileHeaderLabel, gridBagConstraints35);
			openFileContentPane.add(getOpenFileOpenButton(), gridBagConstraints34);
			openFileContentPane.add(getOpenFileExitOrCancelButton(), gridBagConstraints36);
		}
		return openFileContentPane;
	}

	/**
	 * This method initializes openFileTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getOpenFileTextField() {
		if (openFileTextField == null) {
			openFileTextField = new JTextField();
			openFileTextField.setPreferredSize(new Dimension(160, 20));
			openFileTextField.setName("openFileTextField");
			openFileTextField.getDocument().addDocumentListener(
					new DocumentListener() {
						public void changedUpdate(DocumentEvent e) {
							checkFileName();
						}

						public void removeUpdate(DocumentEvent e) {
							checkFileName();
						}

						public void insertUpdate(DocumentEvent e) {
							checkFileName();
						}

						// Runs on each edit, so the header is read again at every keystroke. Open
						// stays disabled unless a header reads; fileInfo[0] holds the OPEID and
						// fileInfo[1] the school name.
						public void checkFileName() {
							openFileOpenButton.setEnabled(false);
							try {
								ReadFile rf = new ReadFile();
								String[] fileInfo = rf
										.getHeader(openFileTextField.getText());
								// A null header means the file is not a valid list; an exception
								// means it could not be read. In both cases Open stays disabled.
								if (fileInfo != null) {
									openFileOpenButton.setEnabled(true);
									openFileFileHeaderLabel
											.setText("OPEID " + fileInfo[0]
													+ " " + fileInfo[1].trim());
								} else {
									openFileFileHeaderLabel
											.setText("Not a valid file");
								}
							} catch (Exception e1) {
								openFileFileHeaderLabel
										.setText("Unable to read file");
								e1.printStackTrace();
							}
						}

					});
		}
		return openFileTextField;
	}

	/**
	 * This method initializes openFileBrowseButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getOpenFileBrowseButton() {
		if (openFileBrowseButton == null) {
			openFileBrowseButton = new JButton();
			openFileBrowseButton.setText("Browse");
			openFileBrowseButton.setName("browse");
			openFileBrowseButton.setMnemonic(KeyEvent.VK_B);
			openFileBrowseButton.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// The chooser starts at whatever path is typed. A chosen file's
							// absolute path goes into the field, which triggers the header check.
							fc = createFileChooseWindowsLandF(openFileTextField
									.getText());
							fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
							int rc = fc.showDialog(openFileDialog,
									"Choose input file");
							if (rc == JFileChooser.APPROVE_OPTION) {
								openFileTextField.setText(fc.getSelectedFile()
										.getAbsolutePath());
							}
						}
					});
		}
		return openFileBrowseButton;
	}

	/**
	 * This method initializes openFileOpenButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getOpenFileOpenButton() {
		if (openFileOpenButton == null) {
			openFileOpenButton = new JButton();
			openFileOpenButton.setText("Open");
			openFileOpenButton.setMnemonic(KeyEvent.VK_O);
			openFileOpenButton.setName("open");
			openFileOpenButton.setEnabled(false);
			openFileOpenButton.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// The steps run in order: take the path, clear the previous file's
							// filters, load the file, refill the credential list, save the path,
							// close the dialog.
							inputFile = openFileTextField.getText();
							// Clearing before the load resets the geFile filter fields. On first
							// use the controls are still empty, so no listener fires.
							clearFilters();
							loadFile();
							if (filterCredLvlTable != null) {
								resetCredLvlDTM();
							}
							// The path is saved only after loadFile returns, because loadFile
							// exits the process when a load fails.
							prefs.put("inputFile", inputFile);
							openFileDialog.dispose();
						}
					});
		}
		return openFileOpenButton;
	}

	/**
	 * This method initializes helpContentsMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getHelpContentsMenuItem() {
		if (helpContentsMenuItem == null) {
			helpContentsMenuItem = new JMenuItem();
			helpContentsMenuItem.setText("Help Contents");
			helpContentsMenuItem.setName("helpContent");
			helpContentsMenuItem.setMnemonic(KeyEvent.VK_H);
			helpContentsMenuItem.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Each click makes a new help window, placed 60 by 20 pixels from the
							// menu item's location.
							helpDialog = new GeViewerHelp(jFrame);
							Point loc = helpContentsMenuItem.getLocation();
							loc.translate(60, 20);
							helpDialog.setLocation(loc);
						}
					});
		}
		return helpContentsMenuItem;
	}

	/**
	 * This method initializes openFileExitOrCancelButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getOpenFileExitOrCancelButton() {
		if (openFileExitOrCancelButton == null) {
			openFileExitOrCancelButton = new JButton();
			openFileExitOrCancelButton.setText("Exit");
			openFileExitOrCancelButton.setName("exit");
			openFileExitOrCancelButton.setMnemonic(KeyEvent.VK_X);
			openFileExitOrCancelButton.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// The text is the mode. Exit ends the process at startup; Cancel, set
							// by the File/Open item, only closes the dialog.
							if (openFileExitOrCancelButton.getText().equals(
									"Exit"))
								System.exit(0);
							else
								openFileDialog.dispose();
						}
					});
		}
		return openFileExitOrCancelButton;
	}

	/**
	 * This method initializes techSupportMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getTechSupportMenuItem() {
		if (techSupportMenuItem == null) {
			techSupportMenuItem = new JMenuItem();
			techSupportMenuItem.setText("Technical Support");
			techSupportMenuItem.setMnemonic(KeyEvent.VK_T);
			techSupportMenuItem.setName("technicalSupport");
			techSupportMenuItem.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Opens a HelpSystem window titled for technical support, offset from
							// the menu item.
							HelpSystem hs = new HelpSystem("Technical Support");
							Point loc = techSupportMenuItem.getLocation();
							loc.translate(60, 20);
							hs.setLocation(loc);
						}
					});
		}
		return techSupportMenuItem;
	}

	/**
	 * This method initializes geSupportMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getGeSupportMenuItem() {
		if (geSupportMenuItem == null) {
			geSupportMenuItem = new JMenuItem();
			geSupportMenuItem.setText("GE Support");
			geSupportMenuItem.setMnemonic(KeyEvent.VK_G);
			geSupportMenuItem.setName("geSupport");
			geSupportMenuItem.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Opens a HelpSystem window titled for GE support, offset from the
							// menu item.
							HelpSystem hs = new HelpSystem("GE Support");
							Point loc = geSupportMenuItem.getLocation();
							loc.translate(160, 120);
							hs.setLocation(loc);
						}
					});
		}
		return geSupportMenuItem;
	}

	/**
	 * This method initializes optionMenu	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getOptionMenu() {
		if (optionMenu == null) {
			optionMenu = new JMenu();
			optionMenu.setText("Options");
			optionMenu.setMnemonic(KeyEvent.VK_O);
			optionMenu.setName("optionMenu");
			optionMenu.add(getOptionDateMenu());
			optionMenu.add(getOptionAutoOpenMenu());
		}
		return optionMenu;
	}

	/**
	 * This method initializes optionDateMenu	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getOptionDateMenu() {
		if (optionDateMenu == null) {
			optionDateMenu = new JMenu();
			optionDateMenu.setText("Date Format");
			optionDateMenu.setMnemonic(KeyEvent.VK_D);
			optionDateMenu.setName("optionDateMenu");
			optionDateMenu.add(getOptionDateCcyymmddRadioButtonMenuItem());
			optionDateMenu.add(getOptionDateMmddccyyRadioButtonMenuItem());
			// The initial choice comes from the flag that getJFrame loaded. setSelected fires the
			// item listener, which stores the same choice again.
			if (mmddccyyFormat)
				optionDateMmddccyyRadioButtonMenuItem.setSelected(true);
			else
				optionDateCcyymmddRadioButtonMenuItem.setSelected(true);
			// The group keeps exactly one date format selected.
			ButtonGroup bg = new ButtonGroup();
			bg.add(optionDateCcyymmddRadioButtonMenuItem);
			bg.add(optionDateMmddccyyRadioButtonMenuItem);
		}
		return optionDateMenu;
	}

	/**
	 * This method initializes optionDateMmddccyyRadioButtonMenuItem	
	 * 	
	 * @return javax.swing.JRadioButtonMenuItem	
	 */
	private JRadioButtonMenuItem getOptionDateMmddccyyRadioButtonMenuItem() {
		if (optionDateMmddccyyRadioButtonMenuItem == null) {
			optionDateMmddccyyRadioButtonMenuItem = new JRadioButtonMenuItem();
			optionDateMmddccyyRadioButtonMenuItem.setText("MM/DD/CCYY");
			optionDateMmddccyyRadioButtonMenuItem.setName("MMDDCCYYformat");
			optionDateMmddccyyRadioButtonMenuItem.setMnemonic(KeyEvent.VK_M);
			optionDateMmddccyyRadioButtonMenuItem.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(java.awt.event.ItemEvent e) {
							if (optionDateMmddccyyRadioButtonMenuItem
									.isSelected()) {
								// Sets the flag and saves it. The repaints make visible tables
								// format their dates again, because getValueAt calls formatDate on
								// each paint.
								mmddccyyFormat = true;
								prefs.putBoolean(mmddccyyFormatPref, true);
								if (studentPanel != null)
									studentPanel.repaint();
								if (aStudentPanel != null)
									aStudentPanel.repaint();
							}
						}
					});
		}
		return optionDateMmddccyyRadioButtonMenuItem;
	}

	/**
	 * This method initializes optionDateCcyymmddRadioButtonMenuItem	
	 * 	
	 * @return javax.swing.JRadioButtonMenuItem	
	 */
	private JRadioButtonMenuItem getOptionDateCcyymmddRadioButtonMenuItem() {
		if (optionDateCcyymmddRadioButtonMenuItem == null) {
			optionDateCcyymmddRadioButtonMenuItem = new JRadioButtonMenuItem();
			optionDateCcyymmddRadioButtonMenuItem.setText("CCYY-MM-DD");
			optionDateCcyymmddRadioButtonMenuItem.setName("CCYYMMDDformat");
			optionDateCcyymmddRadioButtonMenuItem.setMnemonic(KeyEvent.VK_C);
			optionDateCcyymmddRadioButtonMenuItem
					.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(java.awt.event.ItemEvent e) {
							if (optionDateCcyymmddRadioButtonMenuItem
									.isSelected()) {
								mmddccyyFormat = false;
								// Removes the key rather than storing false; getBoolean's default
								// of false gives the same result at the next start.
								prefs.remove(mmddccyyFormatPref);
								if (studentPanel != null)
									studentPanel.repaint();
								if (aStudentPanel != null)
									aStudentPanel.repaint();
							}
						}
					});
		}
		return optionDateCcyymmddRadioButtonMenuItem;
	}

	/**
	 * This method initializes optionAutoOpenMenu	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getOptionAutoOpenMenu() {
		if (optionAutoOpenMenu == null) {
			optionAutoOpenMenu = new JMenu();
			optionAutoOpenMenu.setName("optionAutoOpenMenu");
			optionAutoOpenMenu.setText("Open Prior File at Start");
			optionAutoOpenMenu.setMnemonic(KeyEvent.VK_O);
			optionAutoOpenMenu.add(getOptionAutoOpenYesRadioButtonMenuItem());
			optionAutoOpenMenu.add(getOptionAutoOpenNoRadioButtonMenuItem());
			// Initial choice from autoLoadOff. The group keeps exactly one of Yes and No selected.
			if (autoLoadOff)
				optionAutoOpenNoRadioButtonMenuItem.setSelected(true);
			else
				optionAutoOpenYesRadioButtonMenuItem.setSelected(true);
			ButtonGroup bg = new ButtonGroup();
			bg.add(optionAutoOpenYesRadioButtonMenuItem);
			bg.add(optionAutoOpenNoRadioButtonMenuItem);
		}
		return optionAutoOpenMenu;
	}

	/**
	 * This method initializes optionAutoOpenYesRadioButtonMenuItem	
	 * 	
	 * @return javax.swing.JRadioButtonMenuItem	
	 */
	private JRadioButtonMenuItem getOptionAutoOpenYesRadioButtonMenuItem() {
		if (optionAutoOpenYesRadioButtonMenuItem == null) {
			optionAutoOpenYesRadioButtonMenuItem = new JRadioButtonMenuItem();
			optionAutoOpenYesRadioButtonMenuItem.setText("Yes");
			optionAutoOpenYesRadioButtonMenuItem.setName("autoOpenYes");
			optionAutoOpenYesRadioButtonMenuItem.setMnemonic(KeyEvent.VK_Y);
			optionAutoOpenYesRadioButtonMenuItem
					.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(java.awt.event.ItemEvent e) {
							if (optionAutoOpenYesRadioButtonMenuItem
									.isSelected()) {
								// Takes effect at the next start, when getJFrame checks whether to
								// reopen the saved file.
								autoLoadOff = false;
								prefs.remove(autoLoadOffPref);
							}
						}
					});
		}
		return optionAutoOpenYesRadioButtonMenuItem;
	}

	/**
	 * This method initializes optionAutoOpenNoRadioButtonMenuItem	
	 * 	
	 * @return javax.swing.JRadioButtonMenuItem	
	 */
	private JRadioButtonMenuItem getOptionAutoOpenNoRadioButtonMenuItem() {
		if (optionAutoOpenNoRadioButtonMenuItem == null) {
			optionAutoOpenNoRadioButtonMenuItem = new JRadioButtonMenuItem();
			optionAutoOpenNoRadioButtonMenuItem.setText("No");
			optionAutoOpenNoRadioButtonMenuItem.setName("autoOpenNo");
			optionAutoOpenNoRadioButtonMenuItem.setMnemonic(KeyEvent.VK_N);
			optionAutoOpenNoRadioButtonMenuItem
					.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(java.awt.event.ItemEvent e) {
							if (optionAutoOpenNoRadioButtonMenuItem
									.isSelected()) {
								// Saved so that the next start shows the open dialog instead of
								// reopening the last file.
								autoLoadOff = true;
								prefs.putBoolean(autoLoadOffPref, true);
							}
						}
					});
		}
		return optionAutoOpenNoRadioButtonMenuItem;
	}


	public static void main(String[] args) {
		// Builds and shows the window on the Swing event thread. getJFrame may first run the modal
		// open dialog, which loads the file itself.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				GeView application = new GeView();
				application.getJFrame().setVisible(true);
				// geFile is null only on the auto-load path, so the saved file is loaded here,
				// after the window is visible.
				if (application.geFile == null)
					application.loadFile();
			}
		});
	}

	/**
	 * Builds the chooser under the Windows look and feel and then restores the previous one, so
	 * only the chooser takes that look. The argument is the chooser's starting directory path.
	 */
	JFileChooser createFileChooseWindowsLandF(String path) {
		JFileChooser fc = null;
		try {
			// Remembers the current look and feel so it can be put back once the chooser is built.
			LookAndFeel previousLF = UIManager.getLookAndFeel();
			UIManager
					.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			fc = new JFileChooser(path);
			UIManager.setLookAndFeel(previousLF);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (UnsupportedLookAndFeelException e) {
			e.printStackTrace();
		}
		// Windows look and feel not available: use the current one
		if (fc == null)
			fc = new JFileChooser(path);
		return fc;
	}
}
