package nsl;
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
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class GeView {

	// Panels
	private JPanel filterPanel = null;
	private JPanel titlePanel = null;

	private JLabel titleLabel = null;

	private JButton titleSwapButton = null;

	private JButton filterSizeButton = null;
	private JLabel filterCurrentLabel = null;

	private JPanel filterExclusionPanel = null;

	// Data
	private GeFile geFile;
	/**
	 * Indexed by table row. ProgramTableModel reads this array directly, and null shows an empty
	 * table.
	 */
	private Program[] programs;

	// Current selected detail
	private Program program;


	private JScrollPane programScrollPane = null;
	private JTable programTable = null;
	private ProgramTableModel programTableModel;
	/**
	 * Grouped whole numbers, for example 12345 gives "12,345" and 0 gives "0".
	 */
	DecimalFormat decimalFormat = new DecimalFormat("#,##0");
	/**
	 * One renderer instance is shared by every centered column of the program table.
	 */
	DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();

	// Controls
	private JScrollPane mainScrollPane = null;
	private JLabel filterExclusionLabel = null;

	private JLabel filterInSchoolLabel = null;

	private JLabel filterInMilitaryLabel = null;

	private JPanel filterCriteriaPanel = null;

	private JLabel filterDisabledLabel = null;

	private JLabel filterDeadLabel = null;

	private JLabel filerHigherCredLabel = null;

	private JLabel filterMatchEvalTermLabel = null;

	private JLabel aStudentInProgramLabel = null;

	/**
	 * Update the filterCurrentLabel text from all the filter control data. The
	 * information is placed in an html form, starts with "Filter" and has a
	 * comma separator between filter control entries.
	 * 
	 */
	private void setFilterCurrentLabelValue() {
		// Stays empty until some filter adds a comma-prefixed entry.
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
			// Several levels are listed as a set, for example {"02","03"} gives "CredLevel in
			// (02,03)". A single level is shown as an equality.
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

		// Index 0 of each filter combo box is treated as "no filter" and is left out of the text.
		if (getFilterProgramTermComboBox().getSelectedIndex() != 0) {
			filterCurrentValue = filterCurrentValue + ", Program Term="
					+ (String) getFilterProgramTermComboBox().getSelectedItem();
		}

		if (getFilterMaxBorrowerCountTextField().getText().length() != 0) {
			filterCurrentValue = filterCurrentValue + ", Max Borrower Cnt="
					+ getFilterMaxBorrowerCountTextField().getText();
		}

		if (getFilterInSchoolComboBox().getSelectedIndex() != 0) {
			filterCurrentValue = filterCurrentValue + ", InSchool="
					+ (String) getFilterInSchoolComboBox().getSelectedItem();
		}

		if (getFilterInMilitaryComboBox().getSelectedIndex() != 0) {
			filterCurrentValue = filterCurrentValue + ", InMilitary="
					+ (String) getFilterInMilitaryComboBox().getSelectedItem();
		}

		if (getFilterDisabledComboBox().getSelectedIndex() != 0) {
			filterCurrentValue = filterCurrentValue + ", Disabled="
					+ (String) getFilterDisabledComboBox().getSelectedItem();
		}

		if (getFilterDeadComboBox().getSelectedIndex() != 0) {
			filterCurrentValue = filterCurrentValue + ", Dead="
					+ (String) getFilterDeadComboBox().getSelectedItem();
		}

		if (getFilterHigherCredComboBox().getSelectedIndex() != 0) {
			filterCurrentValue = filterCurrentValue + ", HigherCred="
					+ (String) getFilterHigherCredComboBox().getSelectedItem();
		}

		if (getFilterMatchEvalTermComboBox().getSelectedIndex() != 0) {
			filterCurrentValue = filterCurrentValue + ", OutsideProgEvalTerm="
					+ (String) getFilterMatchEvalTermComboBox().getSelectedItem();
		}

		// With no active filters, ",None" keeps the substring(1) below valid and shows "Filter
		// None".
		if (filterCurrentValue.length() == 0) {
			filterCurrentValue = ",None";
		}

		// Every entry above is written with a leading comma, so substring(1) drops only the first
		// one. For example, Cip "1101" alone gives ",Cip=1101*" and shows as "Filter Cip=1101*".
		// The html prefix lets a long filter list wrap inside the label.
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
					// Program panel visibility is the only record of the current mode. Hiding it
					// switches to Student/Program, and the student pane then shows the all-records
					// table instead of the per-program one.
					if (getProgramPanel().isVisible()) {
						getProgramPanel().setVisible(false);
						getStudentScrollPane().setViewportView(
								getStudentTable());
						titleLabel.setText("Student/Program");
						// Called for its effect only, so the panel and aStudentInProgramLabel
						// exist before the label text is set. The result is unused.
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
					// The student tables are rebuilt after every switch so they match the newly
					// shown table and the current program.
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
								// Hiding the criteria panel changes the filter panel's size, so
								// the containers are validated again to redo the layout.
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
		// Grid layout: row 0 holds the "Results match" label and the Any/All radio buttons. Rows 1
		// and 2 hold label and combo pairs in columns 1-2 (In School, In Military), 3-4 (Disabled,
		// Dead) and 5-6 (Higher Cred Level, Outside Program Eval Term).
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
			filerHigherCredLabel = new JLabel();
			filerHigherCredLabel.setText("Higher Cred Level");
			filerHigherCredLabel.setName("filterHigherCredLabel");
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
			// The All button spans columns 3-4, so it lines up over the Disabled/Dead pair.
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
			filterExclusionPanel.add(filerHigherCredLabel,
					higherCredLabelConstraints);
			filterExclusionPanel.add(filterMatchEvalTermLabel,
					matchEvalTermLabelConstraints);
			filterExclusionPanel.add(getFilterHigherCredComboBox(),
					higherCredComboConstraints);
			filterExclusionPanel.add(getFilterMatchEvalTermComboBox(),
					matchEvalTermComboConstraints);
			// The group makes Any and All mutually exclusive. It is built only once, together with
			// the panel.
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
			// A zero preferred size keeps the table's own width from setting this pane's size. The
			// pane takes the space the enclosing layout gives it.
			programScrollPane.setPreferredSize(new Dimension(0, 0));
			programScrollPane.setVisible(true);
			programScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			programScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			programScrollPane.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			programScrollPane.setName("programScrollPane");

			// getProgramTable() is called here first, which sets the programTable field used by
			// the column setup below.
			programScrollPane.setViewportView(getProgramTable());
			// Column indexes follow the order in ProgramTableModel, and the widths add up to 750.
			// Only column 2, the program name, is left without centerRenderer.
			programTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			programTable.getColumnModel().getColumn(1).setPreferredWidth(50);
			programTable.getColumnModel().getColumn(2).setPreferredWidth(395);
			programTable.getColumnModel().getColumn(3).setPreferredWidth(51);
			programTable.getColumnModel().getColumn(4).setPreferredWidth(51);
			programTable.getColumnModel().getColumn(5).setPreferredWidth(51);
			programTable.getColumnModel().getColumn(6).setPreferredWidth(51);
			programTable.getColumnModel().getColumn(7).setPreferredWidth(51);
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
						case 0: // description from the cred level map
							tip =
									geFile.credLvlsMap.get((String) getValueAt(row, col));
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
							// With SINGLE_SELECTION, element 0 is the only selected row. The view
							// row is used directly as an index into programs, so the table must
							// keep the model's row order. An empty selection clears program.
							if (programTable.getSelectedRowCount() != 0) {
								program = programs[programTable
										.getSelectedRows()[0]];
							} else {
								program = null;
							}
							// Runs on every selection change, including clearing, so the student
							// tables always follow the current program.
							resetStudentTables();
						}
					});
			programTable.setRowSelectionAllowed(true);
			// Only one program can be the current detail at a time.
			programTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			programTable.setName("programTable");
			programTable.setVisible(true);
		}
		return programTable;
	}

	/* Inner class to manage the data table */
	class ProgramTableModel extends AbstractTableModel {
		public int getRowCount() {
			// Before any data is loaded the table shows zero rows instead of failing.
			if (programs == null) {
				return 0;
			}
			return programs.length;
		}

		public int getColumnCount() {
			// Must match the cases in getColumnName and getValueAt, and the eight widths set in
			// getProgramScrollPane.
			return 8;
		}

		public String getColumnName(int column) {
			switch (column) {
			case 0:
				// The html line break gives two-line headers.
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
				// Eval term text, for example evalPer 3 with medResInd 'Y' gives "3yrM". Any other
				// medResInd gives "3yr".
				return "" + programs[row].evalPer + "yr"
						+ (programs[row].medResInd == 'Y' ? "M" : "");
			case 4: // Program Eval Period Start Year
				return programs[row].evalPerStartYr;
			case 5: // Program Eval Period End Year
				return programs[row].evalPerEndYr;
			case 6: // Program Borrower Count
				// Counts are returned as formatted strings, so this column sorts and compares as
				// text, not as numbers.
				return "" + decimalFormat.format(programs[row].borCnt);
			case 7: // Program 2yr Borrower Count
				return "" + decimalFormat.format(programs[row].borCnt2yr);
			}
			// Columns outside 0-7 have no value.
			return null;
		}

		/**
		 * Every cell is read-only. Selection is the only way the user interacts with the table.
		 */
		public boolean isCellEditable(int row, int column) {
			return false;
		}

	}

}
