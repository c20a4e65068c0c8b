package nsl;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class GeView {
	class AStudentInProgramModel extends AbstractTableModel {
		private Student lastStudent = null;
		private ProgStuGeRcd[] geRcds = null;
		private boolean[] showProgram;
		private int rowcount;

		/**
		 * getRowCount caches by student identity. Clearing lastStudent here makes the next call
		 * rebuild the rows even when the student is the same object.
		 */
		public void fireTableDataChanged() {
			lastStudent = null; // Force recompute of rowcount
			super.fireTableDataChanged();
		}

		/**
		 * Rebuilds the row list only when the student object changes, so other calls reuse geRcds
		 * and rowcount. Edits to the same student's records show up only after
		 * fireTableDataChanged clears lastStudent.
		 */
		public int getRowCount() {
			// get the number of records for this student
			if (student != lastStudent) {
				lastStudent = student;
				rowcount = 0;
				if (student != null) {
					// Both arrays hold at most 200 rows across all listed programs together.
					// Nothing here checks that limit.
					geRcds = new ProgStuGeRcd[200];
					showProgram = new boolean[200];
					// When the program panel is hidden, every program of the student is listed.
					// When it is shown, only the entry whose program is the current one is listed,
					// and a null program lists nothing.
					boolean allStuDis = !(getProgramPanel().isVisible());
					ProgStuGeRcd[] progStuGeRcds = null;
					for (int i = 0; i < student.studentInProgramsLast; i++) {
						if (!(program != null && student.studentInPrograms[i].program == program
								|| allStuDis)) {
							continue;
						}
						progStuGeRcds = student.studentInPrograms[i].progStuGeRcds;
						// Marks only the first row of each program group, so columns 0 to 2 show
						// program details once per group and are blank on the rows after it. A
						// program with no non-null records leaves the mark for the next program's
						// first row.
						showProgram[rowcount] = true;
						for (int j = 0; j < progStuGeRcds.length; j++) {
							// Null slots in a program's record array are skipped, so row indexes
							// are packed and do not match positions in progStuGeRcds.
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
			// This must stay in step with the cases in getColumnName and getValueAt, which cover
			// columns 0 to 9.
			return 10;
		}

		@Override
		public String getColumnName(int column) {
			// The headers start with <html> so the Swing header renders the <br> as a two-line
			// title.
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
				// For example, cipCode 510801, credLvl 02 and stuId 7 give "510801,02,7". Rows
				// that are not the first of their program return null, which leaves the cell
				// empty.
				case 0: return showProgram[row] ? geRcds[row].studentInProgram.program.cipCode
					+ "," + geRcds[row].studentInProgram.program.credLvl
					+ "," + geRcds[row].studentInProgram.stuId : null;
				case 1: return showProgram[row] ? geRcds[row].studentInProgram.qualEvalPeriod : null;
				case 2: return showProgram[row] ? geRcds[row].studentInProgram.xhicred : null;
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

		/**
		 * The table is read-only.
		 */
		public boolean isCellEditable(int row, int column) {
			return false;
			}
		}

	private Program program;
	private Student student;
	private AStudentLoanModel aStudentInMilitaryLoanModel, aStudentDisabledModel;
	/**
	 * One renderer instance is shared by the centered columns of both loan tables.
	 */
	DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
	private JLabel aStudentSsnLabel = null, aStudentSsnValueLabel = null, aStudentNameLabel = null, aStudentNameValueLabel = null,
		aStudentDobLabel = null, aStudentDobValueLabel = null;
	private JPanel aStudentInSchoolLoanPanel = null;
	private JLabel aStudentInSchoolLoanLabel = null;
	private JPanel aStudentIdPanel = null;
	private JPanel aStudentInMilitaryLoanPanel = null;
	private JLabel aStudentInMilitaryLoanLabel = null;
	private JScrollPane aStudentInMilitaryLoanScrollPane = null;
	private JTable aStudentInMilitaryLoanTable = null;
	private JPanel aStudentDisabledPanel = null, aStudentDeadPanel = null;
	private JLabel aStudentDisabledLabel = null, aStudentDeadLabel = null;
	private JScrollPane aStudentDisabledScrollPane = null;
	private JTable aStudentDisabledTable = null;
	private JScrollPane aStudentDeadScrollPane = null;
	/**
	 * Shared tooltip for the holders column (column 4) of both loan tables.
	 */
	private String holdersToolTip = "<html>GA/TIVA, Lender, Lender Servicer<br>Contact Info for each is provided below";

	/**
	 * Built once on first call and then reused. The panel starts hidden, and the label sits above
	 * a scroll pane that takes all extra space.
	 */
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
	 * The six identity labels are added as they are, so they must already exist before the first
	 * call. Row 0 holds SSN, name and DOB label/value pairs, with a 10px gap after each label and
	 * a wider gap after each value. Row 1 spans all six columns with the program panel.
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
			// Indents the first label by 80px from the left edge.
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

	/**
	 * Same layout as the other exclusion panels, but with no line border. It starts hidden.
	 */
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

	/**
	 * The table and its model are created together on first call, so aStudentInMilitaryLoanModel
	 * stays null until then.
	 */
	private JTable getAStudentInMilitaryLoanTable() {
		if (aStudentInMilitaryLoanTable == null) {
			aStudentInMilitaryLoanModel = new AStudentLoanModel(2);
			aStudentInMilitaryLoanTable = new JTable(aStudentInMilitaryLoanModel) {
				// Columns 2, 7 and 9 look up a name for the cell's code. Columns 3 and 4 show
				// fixed text, and all other columns show no tooltip.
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
			aStudentInMilitaryLoanTable.setName("aStudentInMilitaryLoanTable");
			// Preferred widths are only starting sizes, since the table still resizes its columns
			// to fit the viewport.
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
			// Columns 6 and 8 are not in this list and keep the table's default renderer.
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

	/**
	 * Built once and hidden at first. The label sits in row 0, and the scroll pane in row 1 fills
	 * the remaining space.
	 */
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

	/**
	 * Same layout as the disabled panel, with a different label and scroll pane.
	 */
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

	/**
	 * The table and its model are created together on first call, so aStudentDisabledModel stays
	 * null until then.
	 */
	private JTable getAStudentDisabledTable() {
		if (aStudentDisabledTable == null) {
			aStudentDisabledModel = new AStudentLoanModel(3);
			aStudentDisabledTable = new JTable(aStudentDisabledModel) {
				// Same tooltip rules as the military loan table. Failed lookups, including rows
				// off the end, give no tooltip.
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
			// Only columns 0 to 7 get widths and centering here. Column 6 keeps the default
			// renderer.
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

	/**
	 * Created once and reused. Its viewport shows the table returned by getAStudentDeadTable.
	 */
	private JScrollPane getAStudentDeadScrollPane() {
		if (aStudentDeadScrollPane == null) {
			aStudentDeadScrollPane = new JScrollPane();
			aStudentDeadScrollPane.setName("aStudentDeadScrollPane");
			aStudentDeadScrollPane.setViewportView(getAStudentDeadTable());
			}
		return aStudentDeadScrollPane;
		}

}
