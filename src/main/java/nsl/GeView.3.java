package nsl;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * This class is to view the contents of a NSLDS GE Completers List.
 */
public class GeView {

	private JFrame jFrame = null;
	private GeFile geFile;
	private Program[] programs; // array of Programs 
	private Program program; // selected program
	private Student[] students; // array of Students 
	private Student student; // selected student
	private JTable studentTable = null; // table to hold all Students
	private StudentTableModel studentTableModel;
	private JTable programTable = null; // table to hold Programs
	private JTable filterCredLvlTable = null; // table to hold list of Credential Levels
	private ProgramTableModel programTableModel;
    DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
	private JPanel studentPanel = null;
	private JLabel studentPanelLabel = null;
	private JScrollPane studentScrollPane = null;
    private JScrollPane mainScrollPane = null;
    private JPanel mainPanel = null;
	private StudentInProgram[] studentsInProgram; // students of the selected program
	private StudentInProgramTableModel studentInProgramTableModel;
	private JTable studentInProgramTable;
	private JPanel programPanel = null;
	private JLabel programPanelLabel = null;
	private Dimension programPanelDimension;
	private Dimension studentPanelDimension;
	private JLabel programNoDataLabel = null;
	private JLabel studentNoDataLabel = null;
    String inputFile;
	private DTM filterCredLvlDTM = null;
	private JLabel dummyField = null;
	private boolean mmddccyyFormat = false;
    
	class DTM extends DefaultTableModel {
		DTM(String[] columnNames, int x) {
			super(columnNames, x);
		}
		
		public DTM(String[][] data, String[] columnNames) {
			super(data, columnNames);
		}
		
		
		@Override
		public boolean isCellEditable(int x, int y) {
			return false;
		}
	}
	
	
	private void getCredLvlDTM() {
		
		if (geFile == null) return;
		
		// One single-column row per label. Row i of the filter table stands for
		// geFile.credLvls[i], so credLvlLabels and credLvls must keep the same order and length.
		String [][] creds = new String[geFile.credLvlLabels.length][];
		for (int i=0; i<geFile.credLvlLabels.length; i++) {
			creds[i] = new String[] {geFile.credLvlLabels[i]};
		}
		// The first call builds the model and attaches it to filterCredLvlTable, which must
		// already exist or this throws. Later calls swap the data inside the same model, so the
		// table keeps its model and its selection listener.
		if (filterCredLvlDTM == null) {
			filterCredLvlDTM = new DTM(creds, new String[] {"Name"});

			filterCredLvlTable.setModel(filterCredLvlDTM);
		} else {
			filterCredLvlDTM.setDataVector(creds, new String[] {"Name"});
		}
	}
	

	/**
	 * This method initializes filterCredLvlTable
	 */
	private JTable getFilterCredLvlTable() {
		
		if (filterCredLvlTable == null) {
			filterCredLvlTable = new JTable();
			filterCredLvlTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			filterCredLvlTable.setName("filterCredLevelTable");;
			filterCredLvlTable.setToolTipText("<html>Select one or more Credential Levels. Use CNTL key and mouse button to toogle selection.");
			

	        // Each selection change rebuilds the program list and, through it, the student list.
	        filterCredLvlTable.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
	            public void valueChanged(ListSelectionEvent event) {
		            if (filterCredLvlTable.getSelectedRowCount() != 0 ) {
		            	String[] credLvlSelected = new String[filterCredLvlTable.getSelectedRowCount()];
		            	int[] selectedRows = filterCredLvlTable.getSelectedRows();
		            	
		            	for (int i=0; i<selectedRows.length; i++) {
		            		// The selected view row is used directly as an index into credLvls,
		            		// which only holds while the filter table is not sorted.
		            		credLvlSelected[i] = geFile.credLvls[selectedRows[i]];
		            	}
		            	geFile.filterCredLvls = credLvlSelected;
		            } else {
		            	// An empty selection sets the filter to null, not to an empty array.
		            	geFile.filterCredLvls = null;
		            }	     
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
		JTable visableTable = null;
		int studentRowCount = 0;
		int headerHeight = 0;

		// The selected student is cleared before the detail tables are reset, so they do not show
		// a student from the old list.
		student = null;
		resetAStudentTables();
		studentNoDataLabel.setVisible(false);

		// The visible program panel decides which student table is refreshed. When no program is
		// selected, studentsInProgram is null and the model reports zero rows.
		if (programPanel.isVisible()) {
			if (program != null) {
				studentsInProgram = geFile.outputStudentInProgram(program);
			} else {
				studentsInProgram = null;
			}
			// Both models read the arrays directly, so the fire call must follow each reassignment
			// for the table to pick up the new rows.
			studentInProgramTableModel.fireTableDataChanged();
			visableTable = studentInProgramTable;
			studentRowCount = studentInProgramTable.getRowCount();
			// Extra height on top of the rows differs per table: 5 pixels for the in-program
			// table, 21 for the student table.
			headerHeight = 5;
		} else {
			students = geFile.outputStudent();
			studentTableModel.fireTableDataChanged();
			visableTable = studentTable;
			studentRowCount = studentTable.getRowCount();
			headerHeight = 21;
		}

		studentPanelLabel.setText("Students (count=" + studentRowCount + ")");

		// Below 7 rows the panel fits the rows plus 3 rows of room. For example, with a row height
		// of 16 and 4 in-program rows the height is 16 * (4 + 3) + 5 = 117. At 7 rows or more it
		// is fixed at 730 x 187 and the table scrolls.
		if (studentRowCount < 7) {
			// The no-data label is not shown when programs are listed but none is selected, since
			// an empty table is expected then. Showing it adds 16 pixels.
			if (studentRowCount == 0 && (!programPanel.isVisible() || program != null)) {
				studentNoDataLabel.setVisible(true);
				headerHeight += 16;
			}
			studentPanelDimension = new Dimension(730,
					visableTable.getRowHeight() * (visableTable.getRowCount() + 3) + headerHeight);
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
		programs = geFile.outputPrograms();
		// Any selected program is dropped because the program list has just been rebuilt.
		program = null;
		programTableModel.fireTableDataChanged();
		programNoDataLabel.setVisible(false);

		// Sizing follows the same rule as the student panel. For example, with 2 rows of height 16
		// the height is 16 * (2 + 3) + 5 = 85. At 7 rows or more it is fixed at 730 x 168.
		// validate re-lays out mainPanel so the new size takes effect.
		if (programTable.getRowCount() < 7) {
			if (programTable.getRowCount() == 0) {
				programNoDataLabel.setVisible(true);
			}
			programPanelDimension = new Dimension(programPanel.getWidth(),
					programTable.getRowHeight() * (programTable.getRowCount() + 3) + 5);
			programPanel.setSize(programPanelDimension);
			programPanel.setPreferredSize(programPanelDimension);
			mainPanel.validate();
		} else if (programPanel.getHeight() != 168) {
			programPanelDimension = new Dimension(730, 168);
			programPanel.setSize(programPanelDimension);
			programPanel.setPreferredSize(programPanelDimension);
			mainPanel.validate();
		}

		programPanelLabel.setText("Programs (count=" + programTable.getRowCount() + ")");
		// Runs last so the student list matches the now-cleared program selection.
		resetStudentTables();
	}

	/**
	 * Loads the input file and fills the view. Exits the program if the file
	 * cannot be read.
	 */
	private void loadFile() {
		try {
			// The previous file is released before the next one is read, so both are not held at
			// once. gc is only a request to the runtime.
			if (geFile != null) {
				geFile = null;
				Runtime.getRuntime().gc();
			}
			geFile = new ReadFile().loadFile(inputFile);

			if (geFile != null) {
				// Any load error, whether an error message, a null result or an exception, shows a
				// dialog and then ends the JVM.
				if (geFile.errorMsg != null) {
					JOptionPane.showMessageDialog(null, "Error: " + geFile.errorMsg,
							"Error Message", JOptionPane.ERROR_MESSAGE);
					System.exit(0);
				}
				jFrame.setTitle("NSLDS GE Completers List Viewer - School " + geFile.schCode
						+ " " + geFile.schNm);
				// The content pane is built before the filter model and program table are filled,
				// because both use the tables and panels it creates.
				getJFrame().setContentPane(getJContentPane());
				getCredLvlDTM();
				resetProgramTable();
			} else {
				JOptionPane.showMessageDialog(null, "Error: Error reading input file", "Error Message",
						JOptionPane.ERROR_MESSAGE);
				System.exit(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Error: Error reading input file", "Error Message",
					JOptionPane.ERROR_MESSAGE);
			System.exit(0);
		}
	}

	class StudentTableModel extends AbstractTableModel {
		
		public int getRowCount() {
			if (students == null)
				return 0;
			return students.length;
		}

		public int getColumnCount() {
			// Only columns 0 to 7 are shown.
			return 8;
		}
		
        public String getColumnName(int col) {
        	
            switch (col) {
            case 0:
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

		/**
		 * Values are read straight from the students array, which resetStudentTables and
		 * getStudentTable reassign.
		 */
		public Object getValueAt(int row, int col) {
			
			Student student = students[row];
			
			switch (col) {
			case 0:
				return student.getSsnFormated();
				
			case 1:
				return student.getNameCombo();
				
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
			// A zero preferred size lets the panel size set in resetStudentTables decide the
			// height, rather than the table's own preferred size.
			studentScrollPane.setPreferredSize(new Dimension(0, 0));
			studentScrollPane.setVisible(true);
			studentScrollPane.setHorizontalScrollBarPolicy(
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			studentScrollPane.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			studentScrollPane.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// The viewport starts with the in-program table.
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

					// rowAtPoint and columnAtPoint return -1 outside the cells. Any
					// RuntimeException from the lookup leaves tip null, so no tooltip is shown.
					try {
						switch (colIndex) {
						case 2:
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
						// The selected view row indexes students directly, which only holds while
						// the table is not sorted or filtered.
						student = students[studentTable.getSelectedRow()];
					} else {
						student = null;
					}
					
					resetAStudentTables();
				}
			});           
			
			// Rows are loaded here so the table has data as soon as it is created.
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
						// Same view-to-array index rule as the student table. Each in-program row
						// carries its Student.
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
				// Splits the SSN as 3-2-rest, so it needs at least 5 characters. For example,
				// 123456789 becomes 123-45-6789.
				return ssn.substring(0, 3) + "-" + ssn.substring(3, 5) + "-" + ssn.substring(5);
				
			case 1:
				// A middle name is appended only when it is non-empty. mnm must not be null.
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
				return studentInProgram.xhicred;
				
			case 8:
				// For example, a period of 3 shows as "3yr".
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
		// mmddccyyFormat starts false, so dates show as CCYY-MM-DD unless it is set.
		if (mmddccyyFormat) {
			// Characters 0-3 hold the year, 4-5 the month and 6 onward the day. A null value
			// throws, and so does one shorter than 6 characters.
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
			mainScrollPane.setName("mainScrollPane");;
			mainScrollPane.setViewportView(getMainPanel());
		}
		return mainScrollPane;
	}

	/**
	 * This method initializes mainPanel	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getMainPanel() {
		if (mainPanel == null) {

			GridBagConstraints dummyFieldConstraints = new GridBagConstraints();
			dummyFieldConstraints.gridx = 0;
			dummyFieldConstraints.fill = GridBagConstraints.BOTH;
			// The empty label in the last row takes all spare height and width, keeping the panels
			// above it packed at the top.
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
			// Side insets of 10 pixels keep the selected-student panel off the scroll pane edges.
			aStudentPanelConstraints.insets = new Insets(5, 10, 0, 10);
			aStudentPanelConstraints.gridy = 6;

			GridBagConstraints jumpInputConstraints = new GridBagConstraints();
			jumpInputConstraints.gridx = 0;
			jumpInputConstraints.fill = GridBagConstraints.NONE;
			jumpInputConstraints.gridy = 2;

			
			GridBagConstraints programPanelConstraints = new GridBagConstraints();
			programPanelConstraints.gridx = 0;
			programPanelConstraints.anchor = GridBagConstraints.NORTH;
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
			mainPanel.setName("mainPanel");;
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

} // GeView
