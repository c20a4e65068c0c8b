package nsl;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class GeView {

	private JFrame							jFrame												= null;

	private GeFile							geFile;

	private AStudentInProgramModel			aStudentInProgramModel;
	private AStudentLoanModel				aStudentDeadModel;
	private AStudentInSchoolGeAttModel		aStudentInSchoolGeAttModel;
	private AStudentHolderModel				aStudentHolderModel;

	DefaultTableCellRenderer				centerRenderer										= new DefaultTableCellRenderer();

	private JTable							aStudentDeadTable									= null;

	private JPanel							aStudentInSchoolGeAttPanel					= null;

	private JLabel							aStudentInSchoolGeAttLabel				= null;

	private JScrollPane						aStudentInSchoolGeAttScrollPane		= null;

	private JTable							aStudentInSchoolGeAttTable					= null;

	private String							holdersToolTip										= "<html>GA/TIVA, Lender, Lender Servicer<br>Contact Info for each is provided below";

	private JPanel							aStudentHolderPanel									= null;

	private JLabel							aStudentHolderLabel								= null;

	private JScrollPane						aStudentHolderScrollPane							= null;

	private JTable							aStudentHolderTable									= null;

	private JScrollPane						aStudentInProgramScrollPane						= null;

	private JTable							aStudentInProgramTable								= null;

	private JPanel							aStudentInProgramPanel								= null;

	private JLabel							aStudentInProgramLabel								= null;

	private JComboBox<String>				sortComboBox										= null;

	private JDialog							openFileDialog										= null;

	private JPanel							openFileContentPane								= null;

	private JLabel							openFileNameLabel									= null;

	private JLabel							openFileFileHeaderLabel							= null;

	private JLabel							openFileDescriptionLabel							= null;

	private JTable getAStudentDeadTable() {
		if (aStudentDeadTable == null) {
			aStudentDeadModel = new AStudentLoanModel(4);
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
					;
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
								tip = GeFile.getCredLvlName((String) this.getValueAt(rowIndex, colIndex));
								break;
							default:
								tip = null;
						}
					} catch (RuntimeException e1) {
					}
					;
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
			aStudentHolderScrollPane.setToolTipText("aStudentHolderScrollPane");
			aStudentHolderScrollPane.setViewportView(getAStudentHolderTable());
		}
		return aStudentHolderScrollPane;
	}

	private JTable getAStudentHolderTable() {
		if (aStudentHolderTable == null) {
			aStudentHolderModel = new AStudentHolderModel();
			aStudentHolderTable = new JTable(aStudentHolderModel);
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
					;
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
			openFileDialog = new JDialog(jFrame);
			openFileDialog.setModal(true);
			openFileDialog.setSize(new java.awt.Dimension(565, 400));
			openFileDialog.setTitle("GE Completers List  - Open File");
			openFileDialog.setName("openFileDialog");
			openFileDialog.setContentPane(getOpenFileContentPane());
		}
		return openFileDialog;
	}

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
			openFileContentPane.add(getOpenFileExitorCancelButton(), gridBagConstraints36);
		}
		return openFileContentPane;
	}
}
