package nsl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.text.DecimalFormat;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class GeView {

	private JFrame jFrame = null;

	private JPanel jContentPane = null;

	private JMenuBar jJMenuBar = null;

	private JMenu fileMenu = null;

	private JMenu helpMenu = null;

	private JMenuItem exitMenuItem = null;

	private JMenuItem aboutMenuItem = null;

	private JMenuItem openMenuItem = null;

	private JDialog aboutDialog = null;

	private JPanel aboutContentPane = null;

	private JLabel aboutVersionLabel = null;

	private JPanel filterPanel = null;

	private JPanel titlePanel = null;

	private JLabel titleLabel = null;

	private JButton titleSwapButton = null;

	private JButton filterSizeButton = null;

	private JLabel filterCurrentLabel = null;

	private JPanel filterExclusionPanel = null;

	/**
	 * Values are stored in a per-user node keyed on this class's package, so they persist between
	 * runs for the same user.
	 */
	private Preferences prefs = Preferences.userNodeForPackage(getClass());

	protected JFileChooser fc;

	// frame/command flow data
	private GeFile geFile;

	private Program[] programs;

	private Program program;

	private Student[] students;

	private Student student;

	private JTable studentTable = null;

	private StudentTableModel studentTableModel;

	private AStudentInProgramModel aStudentInProgramModel;

	private AStudentInSchoolEnrollModel aStudentInSchoolEnrollModel;

	private AStudentLoanModel aStudentInSchoolLoanModel;

	private AStudentLoanModel aStudentInMilitaryLoanModel;

	private AStudentLoanModel aStudentDisabledModel;

	private AStudentLoanModel aStudentDeadModel;

	private AStudentInSchoolGeAttModel aStudentInSchoolGeAttModel;

	private AStudentHolderModel aStudentHolderModel;

	private JScrollPane programScrollPane = null;

	private JTable programTable = null;

	private JTable filterCredLvlTable = null;

	private ProgramTableModel programTableModel;

	/**
	 * Whole numbers with thousands grouping. For example, 1234567 formats as "1,234,567", and 0
	 * formats as "0".
	 */
	DecimalFormat decimalFormat = new DecimalFormat("#,##0");

	DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();

	private JLabel filterFilterSortLabel = null;

	private JPanel studentPanel = null;

	private JLabel studentPanelLabel = null;

	private JScrollPane studentScrollPane = null;

	private JScrollPane mainScrollPane = null;

	private JPanel mainPanel = null;

	private StudentInProgram[] studentsInProgram;

	private StudentInProgramTableModel studentInProgramTableModel;

	private JTable studentInProgramTable;

	private JPanel programPanel = null;

	private JLabel programPanelLabel = null;

	private Dimension programPanelDimension;

	private Dimension studentPanelDimension;

	private JPanel filterCredLvlPanel = null;

	private JComboBox filterInSchoolComboBox = null;

	private JRadioButton filterExclusionAnyRadioButton;

	private JRadioButton filterExclusionAllRadioButton;

	private JLabel filterExclusionLabel = null;

	private JLabel filterInSchoolLabel = null;

	private JLabel filterInMilitaryLabel = null;

	private JComboBox filterInMilitaryComboBox = null;

	// combo box choices
	private String[] xComboList = new String[] { " ", "Yes", "No" };

	private JPanel jumpInputPanel = null;

	private JPanel filterCriteriaPanel = null;

	private JLabel filterDisabledLabel = null;

	private JComboBox filterDisabledComboBox = null;

	private JLabel filterDeadLabel = null;

	private JComboBox filterDeadComboBox = null;

	private JLabel filerHigherCredLabel = null;

	private JLabel filterMatchEvalTermLabel = null;

	private JComboBox filterHigherCredComboBox = null;

	private JComboBox filterMatchEvalTermComboBox = null;

	private JPanel filterCipPanel = null;

	private JTextField filterCipCodeTextField = null;

	private JPanel filterLine1Panel = null;

	private JLabel filterCipCodeLabel = null;

	private JLabel programNoDataLabel = null;

	private JPanel filterProgramAttrPanel = null;

	private JLabel filterProgramTermLabel = null;

	private JComboBox filterProgramTermComboBox = null;

	private JLabel filterMaxBorrowerCountLabel = null;

	private JTextField filterMaxBorrowerCountTextField = null;

	private JLabel jumpInputLabel = null;

	private JTextField jumpInputTextField = null;

	private JLabel studentNoDataLabel = null;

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
	 * The leading <html> makes Swing render this text as HTML, so the <br> produces a line break.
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

	private JComboBox sortComboBox = null;

	private JDialog openFileDialog = null;

	private JPanel openFileContentPane = null;

	private JLabel openFileNameLabel = null;

	private JTextField openFileTextField = null;

	private JButton openFileBrowseButton = null;

	private JButton openFileOpenButton = null;

	String inputFile;

	private JLabel openFileFileHeaderLabel = null;

	private JMenuItem helpContentsMenuItem = null;

	private GeViewerHelp hs = null;

	private JLabel openFileDescriptionLabel = null;

	private JButton openFileExitorCancelButton = null;

	private JMenuItem techSupportMenuItem = null;

	private JMenuItem geSupportMenuItem = null;

	private DTM filterCredLvlDTM = null;

	private JLabel dummyField = null;

	private JMenu optionMenu = null;

	private JMenu optionDateMenu = null;

	/**
	 * These key strings are the stored preference names. Changing them would cause existing users'
	 * saved settings to be ignored, and the defaults would be used instead.
	 */
	private static final String mmddccyyFormatPref = "mmddccyyFormat";

	private static final String autoLoadOffPref = "autoLoadOff";

	private boolean mmddccyyFormat = false;

	private boolean autoLoadOff = false;

	private JRadioButtonMenuItem optionDateMmddccyyRadioButtonMenuItem = null;

	private JRadioButtonMenuItem optionDateCcyymmddRadioButtonMenuItem = null;

	private JMenu optionAutoOpenMenu = null;

	private JRadioButtonMenuItem optionAutoOpenYesRadioButtonMenuItem = null;

	private JRadioButtonMenuItem optionAutoOpenNoRadioButtonMenuItem = null;

	/**
	 * A table model whose cells never accept edits, so the filter table is display-only.
	 */
	class DTM extends DefaultTableModel {
		DTM(String[] columnNames, int rowCount) {
			super(columnNames, rowCount);
		}

		@SuppressWarnings("unused")
		public DTM(String[][] items, String[] headers) {
			super(items, headers);
		}

		public boolean isCellEditable(int row, int column) {
			return false;
		}
	}

	private JFrame getJFrame() {
		// Re-applied on every call, outside the null check, so the shared renderer is centred as
		// soon as the frame is first requested; before that it keeps the default left alignment.
		centerRenderer.setHorizontalAlignment(SwingConstants.CENTER);
		if (jFrame == null) {
			// Both options are read once, when the frame is first built, and default to false when
			// no value has been stored for this user.
			mmddccyyFormat = prefs.getBoolean(mmddccyyFormatPref, false);
			autoLoadOff = prefs.getBoolean(autoLoadOffPref, false);
			jFrame = new JFrame();
			jFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			// The minimum and preferred sizes match, so the frame cannot be shrunk below its
			// starting layout. setSize below is a few pixels wider than both.
			jFrame.setMinimumSize(new Dimension(790, 600));
			jFrame.setPreferredSize(new Dimension(790, 600));
			jFrame.setName("mainFrame");
			jFrame.setJMenuBar(getJJMenuBar());
			jFrame.setSize(794, 600);
			boolean showOpenFileDialog = false;
			// Auto-load needs all of these: a non-empty stored path, an existing file, auto-load
			// not switched off, and a header read that neither throws nor returns null. Any other
			// case falls through to the open dialog.
			inputFile = prefs.get("inputFile", "");
			if (inputFile.length() != 0 && new File(inputFile).exists()
					&& !autoLoadOff) {
				String[] fileHeader = (String[]) null;
				try {
					ReadFile readFile = new ReadFile();
					fileHeader = readFile.getHeader(inputFile);
				} catch (Exception e) {
					showOpenFileDialog = true;
					e.printStackTrace();
				}
				// A null header counts as a failed read, the same as an exception.
				if (fileHeader == null) {
					showOpenFileDialog = true;
				}
			} else {
				showOpenFileDialog = true;
			}
			if (showOpenFileDialog) {
				// Cleared before the dialog so that a stale stored path cannot pass the emptiness
				// test below. If no file name has been set by the time the dialog step returns,
				// the program exits without showing the frame.
				inputFile = "";
				openFileDialog = getOpenFileDialog();
				openFileDialog.setVisible(true);
				openFileDialog.setSize(new Dimension(616, 324));
				if (inputFile.length() == 0) {
					System.exit(0);
				}
			}
			// The title stays at "Loading..." until the file data has been loaded into geFile.
			if (geFile == null) {
				jFrame.setTitle("NSLDS GE Completers List Viewer - Loading...");
			}
		}
		return jFrame;
	}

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
			// The whole window is a single scroll pane, given all the extra space in both
			// directions.
			jContentPane.add(getMainScrollPane(), gridBagConstraints13);
		}
		return jContentPane;
	}

	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.setName("mainMenuBar");
			// Menus appear left to right in the order they are added: File, options, Help.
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

	private JMenuItem getExitMenuItem() {
		if (exitMenuItem == null) {
			exitMenuItem = new JMenuItem();
			exitMenuItem.setText("Exit");
			exitMenuItem.setName("exit");
			exitMenuItem.setMnemonic(KeyEvent.VK_X);
			exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Exits at once, with no confirmation.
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
					JDialog aboutDialog = getAboutDialog();
					// Packed on every showing, so the dialog fits its content each time.
					aboutDialog.pack();
					// getJFrame returns the existing frame on later calls, so this only reads its
					// position. The dialog opens 20 pixels right and down from the frame's corner.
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
			// The dialog is modal and owned by the main frame, so setVisible(true) blocks input to
			// the frame until the dialog is closed.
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
			// The final true makes Ctrl+O fire on key release rather than on key press.
			openMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O,
					ActionEvent.CTRL_MASK, true));
			openMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					JDialog extractValidateDialog = getOpenFileDialog();
					// When opened from the menu, the dialog is pre-filled with the current file,
					// and its exit button is relabelled Cancel with mnemonic C. The startup path
					// in getJFrame does not relabel it here.
					openFileTextField.setText(inputFile);
					openFileExitorCancelButton.setText("Cancel");
					openFileExitorCancelButton.setMnemonic(KeyEvent.VK_C);
					Point loc = getJFrame().getLocation();
					// Offset by 30 pixels, compared with 20 for About, so the two dialogs do not
					// open at exactly the same spot.
					loc.translate(30, 30);
					extractValidateDialog.setLocation(loc);
					extractValidateDialog.setVisible(true);
				}
			});
		}
		return openMenuItem;
	}

	private JPanel getFilterPanel() {
		if (filterPanel == null) {
			// The sort combo sits in row 3 across columns 3 to 4, anchored east. Its weightx of 1
			// makes that cell take up any extra width, which pushes the combo to the right edge.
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
			// The criteria panel fills row 1 across all five columns, below the "Filter" heading
			// and the size button in row 0.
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
			// The current-filter text occupies columns 0 to 1 of row 3 and starts as "None". Its
			// preferred width of 440 holds the sort controls to its right.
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
}
