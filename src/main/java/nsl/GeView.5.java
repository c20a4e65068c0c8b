package nsl;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Swing view over a GeFile. It has a filtered program table, a student table and a detail panel
 * for one selected student. The detail panel is built from small sections, each shown only when
 * its table has rows.
 */
public class GeView {
	private GeFile geFile;
	private Program[] programs;
	private Student[] students;
	private Student student;
	private JTable studentTable = null;
	private AStudentInProgramModel aStudentInProgramModel;
	private AStudentInSchoolEnrollModel aStudentInSchoolEnrollModel;
	private AStudentLoanModel aStudentInSchoolLoanModel;
	private AStudentLoanModel aStudentInMilitaryLoanModel;
	private AStudentLoanModel aStudentDisabledModel;
	private AStudentLoanModel aStudentDeadModel;
	private AStudentInSchoolGeAttModel aStudentInSchoolGeAttModel;
	private AStudentHolderModel aStudentHolderModel;
	private JTable programTable = null;
	private JPanel studentPanel = null;
	private StudentInProgram[] studentsInProgram;
	private JTable studentInProgramTable;
	private JPanel programPanel = null;
	
	private JTextField filterMaxBorrowerCountTextField = null;
	private JTextField jumpInputTextField = null;
	private JPanel aStudentPanel = null;
	private JLabel aStudentSsnLabel = null;
	private JLabel aStudentSsnValueLabel = null;
	private JLabel aStudentNameLabel = null;
	private JLabel aStudentNameValueLabel = null;
	private JLabel aStudentDobLabel = null;
	private JLabel aStudentDobValueLabel = null;
	private JPanel aStudentInSchoolEnrolPanel = null;
	private JLabel aStudentInSchoolLabel = null;
	private JTable aStudentInSchoolEnrolTable = null;
	private JTable aStudentInSchoolLoanTable = null;
	private JPanel aStudentInSchoolLoanPanel = null;
	private JPanel aStudentInMilitaryLoanPanel = null;
	private JTable aStudentInMilitaryLoanTable = null;
	private JPanel aStudentDisabledPanel = null;
	private JPanel aStudentDeadPanel = null;
	private JTable aStudentDisabledTable = null;
	private JTable aStudentDeadTable = null;
	private JPanel aStudentInSchoolGeAttPanel = null;
	private JTable aStudentInSchoolGeAttTable = null;
	private JPanel aStudentHolderPanel = null;
	private JTable aStudentHolderTable = null;
	private JTable aStudentInProgramTable = null;
	private JPanel aStudentInProgramPanel = null;
	
	/**
	 * This method initializes filterMaxBorrowerCountTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getFilterMaxBorrowerCountTextField() {
		// Built once and cached, so later calls return the same field with its listeners already
		// attached.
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
				// Runs on every insert, removal or attribute change, so the filter is reapplied on
				// each keystroke rather than on Enter.
				public void warn() {
					// Surrounding spaces are trimmed, so " 12 " is accepted as 12, while "1 2" and
					// "1,200" fail the digit check.
					String text = filterMaxBorrowerCountTextField.getText().trim();
					if (text.length() != 0) {
						for (int i=0; i<text.length(); i++) {
							if (text.charAt(i) < '0' || text.charAt(i) > '9') {
								// The dialog is deferred until the document event has finished. On
								// bad input the method returns here, and filterBorrowerCnt keeps
								// its previous value.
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
						geFile.filterBorrowerCnt = Integer.parseInt(text);
						resetProgramTable();
					} else {
						// Empty text means no limit and is stored as -1. The table is rebuilt only
						// when the limit actually changes, so emptying an already empty field does
						// no work.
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
					// most 999999, well within int range for parseInt.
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
			// Placeholder showing the order of the three parts. It is cleared on focus and put
			// back when focus leaves, so typed text must be submitted with Enter before leaving
			// the field.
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
					// Fixed layout of 15 characters: CIP code at 0-5, credential level at 7-8,
					// student id at 10-14. The characters at 6 and 9 are separators and are never
					// checked. For "123456,01,12345" this looks up program "123456" with level
					// "01", then student "12345".
					if (text.length() == 15) {
						jumpProgram = geFile.findProgram(text.substring(0,6), text.substring(7,9));
						if (jumpProgram != null) {
							stuId = text.substring(10);
							StudentInProgram jumpStudentInProgram = jumpProgram.fineStudentInProgramById(stuId);
							if (jumpStudentInProgram != null) {
								// Filters are cleared before the program rows are searched.
								// Clearing the max-borrower text, for one, resets its limit to -1
								// and rebuilds the program table.
								clearFilters();
								for (int i=0; i<programs.length; i++) {
									// Rows are matched by reference to the object findProgram
									// returned, not by code. If no row matches, the method ends
									// without a message.
									if (programs[i] == jumpProgram) {
										programTable.clearSelection();
										programTable.addRowSelectionInterval(i,i);
										// The student is looked up in whichever list is showing:
										// the per-program list when programPanel is visible,
										// otherwise the overall student list.
										if (programPanel.isVisible()) {
											for (int j=0; j<studentsInProgram.length; j++) {
												if (studentsInProgram[j] == jumpStudentInProgram) {
													studentInProgramTable.addRowSelectionInterval(j, j);
													studentInProgramTable.scrollRectToVisible(
														new Rectangle(studentInProgramTable.getCellRect(j,0,true)));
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
	 * Each control is reset only when it differs from its default: empty text, no selection, or
	 * index 0. Controls already at their default fire no change listeners and trigger no table
	 * rebuilds.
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
		// Sections stack in one column. Their order comes from gridy, not from the order of the
		// add calls: id 0, enrollment 1, in-school loan 2, GE attendance 3, military 4, disabled
		// 5, dead 6, holder 7. Rows after the first get a 5-pixel top gap.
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
			// The texts set here are placeholders that resetAStudentTables replaces. The preferred
			// sizes fix each value label's width whatever its text.
			aStudentDobValueLabel = new JLabel();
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
	 * Refreshes every detail section for the current student. A null student blanks the header
	 * labels and hides the whole panel, but the section models below are still refreshed. Any
	 * section whose model has no rows is hidden.
	 */
	private void resetAStudentTables() {
		int rowCount = 0;
		Dimension dimension = null;
		if (student != null) {
			aStudentSsnValueLabel.setText(student.getSsnFormated());
			aStudentNameValueLabel.setText(student.getNameCombo());
			aStudentDobValueLabel.setText(formatDate(student.dob));
			aStudentPanel.setVisible(true);
			// Each model is told its data changed before getRowCount is read, so the counts and
			// heights match the current student.
			aStudentInProgramModel.fireTableDataChanged();
			rowCount = aStudentInProgramModel.getRowCount();
			// This section has no row cap, and its width follows the student panel. With 16-pixel
			// rows and 2 programs, the height is 16*(2+3)+9 = 89.
			dimension = new Dimension(studentPanel.getWidth()+0,aStudentInProgramTable.getRowHeight()*(rowCount+3)+9);
			aStudentInProgramPanel.setPreferredSize(dimension);
		} else {
			aStudentSsnValueLabel.setText("");
			aStudentNameValueLabel.setText("");
			aStudentDobValueLabel.setText("");
			aStudentPanel.setVisible(false);
		}
		aStudentInSchoolEnrollModel.fireTableDataChanged();
		rowCount = aStudentInSchoolEnrollModel.getRowCount();
		if (rowCount == 0) {
			aStudentInSchoolEnrolPanel.setVisible(false);
		} else {
			aStudentInSchoolEnrolPanel.setVisible(true);
			// Section heights are capped at five rows. With 16-pixel rows, 3 rows give 16*(3+2)+9
			// = 89, and any count over 5 gives 16*7+9 = 121. Sections sized with +3 instead of +2
			// get one extra row height.
			if (rowCount > 5) rowCount = 5;
			dimension = new Dimension(aStudentInSchoolEnrolPanel.getWidth(),
					aStudentInSchoolEnrolTable.getRowHeight()*(rowCount+2)+9);
			// setSize applies the height at once, and setPreferredSize keeps it when the
			// GridBagLayout lays the panel out again.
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
			dimension = new Dimension(aStudentHolderPanel.getWidth(),
					aStudentHolderTable.getRowHeight()*(rowCount+2)+9);
			aStudentHolderPanel.setSize(dimension);
			aStudentHolderPanel.setPreferredSize(dimension);
		}
		setFilterCurrentLabelValue();
	}
	/**
	 * This method initializes aStudentInSchoolEnrolPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getAStudentInSchoolEnrolPanel() {
		// Starts hidden, and resetAStudentTables shows it only when the enrollment model has rows.
		if (aStudentInSchoolEnrolPanel == null) {
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.fill = GridBagConstraints.BOTH;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridy = 1;
			// The scroll pane takes all spare space below the title label, which stays
			// left-aligned on row 0.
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
			aStudentInSchoolEnrolPanel.setVisible(false);
			aStudentInSchoolEnrolPanel.setName("aStudentInSchoolEnrolPanel");
			aStudentInSchoolEnrolPanel.add(aStudentInSchoolLabel, gridBagConstraints9);
			aStudentInSchoolEnrolPanel.add(getAStudentInSchoolEnrolScrollPane(), gridBagConstraints10);
		}
		return aStudentInSchoolEnrolPanel;
	}
}
