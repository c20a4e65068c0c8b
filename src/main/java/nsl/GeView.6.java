package nsl;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.TreeMap;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
* GeView displays the view panes of the given file.
*
*/
public class GeView {
	 private GeFile geFile;
	 private Student student;
	 private AStudentInSchoolEnrollModel aStudentInSchoolEnrollModel;
	 private AStudentLoanModel aStudentInSchoolLoanModel;

		/**
		 * This single renderer instance is shared by every centred column of both tables.
		 */
		DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();

	/*
	 *********************** 
	 * Enrolment AND ATTENDENCE DATE TABLE AND PANELS
	 ***********************
	 */
	private JScrollPane aStudentInSchoolEnrolScrollPane = null;
	private JTable aStudentInSchoolEnrolTable = null;

	private JScrollPane getAStudentInSchoolEnrolScrollPane() {
		if (aStudentInSchoolEnrolScrollPane == null) {
			aStudentInSchoolEnrolScrollPane = new JScrollPane();
			aStudentInSchoolEnrolScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			aStudentInSchoolEnrolScrollPane
					.setName("aStudentInSchoolEnrolScrollPane");
			// This call creates the table through its getter, which fills
			// aStudentInSchoolEnrolTable. It must come before the column model is used below, or
			// that field is still null.
			aStudentInSchoolEnrolScrollPane
					.setViewportView(getAStudentInSchoolEnrolTable());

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

	/*
	 *********************** 
	 * LOAN TABLE AND PANELS AND MODEL
	 ***********************
	 */

	private JScrollPane aStudentInSchoolLoanScrollPane = null;
	private JTable aStudentInSchoolLoanTable = null;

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
			        		// longer is split on spaces, one key per line of the HTML tooltip.
			        		String holders = (String) getValueAt(row,col);
			        		if (holders.length() == 3)
			        			tip = geFile.holdersMap.get(holders).getHldNameLong();
			        		else if(holders.length() > 0){
			        			String[] holderArray = holders.split(" ");
			        			tip ="<html>"+ geFile.holdersMap.get(holderArray[0]).getHldNameLong();
			        			if (holders.length() >= 1)
			        				tip += "<br>"+ geFile.holdersMap.get(holderArray[1]).getHldNameLong();
			        			if (holders.length() >= 2)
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

			aStudentInSchoolLoanTable.setCellSelectionEnabled(true);
			aStudentInSchoolLoanTable.setName("aStudentInSchoolLoanTable");

			// These column indexes exist only because the in-school model reports 10 columns. A
			// model built with 8 columns has no columns 8 and 9, and getColumn would fail for
			// them.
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

		private Student lastStudent = null;
		private int rowcount;
		
		public int getRowCount() {
			// The count is cached per Student reference and recomputed only when the student
			// changes.
			if (student != lastStudent) {
				lastStudent = student;
				rowcount = 0;
				if (student != null && student.studentEnrols != null) {
					// Scanning from the end, the count becomes the position of the last non-null
					// entry plus one. Trailing null slots are not shown.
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
		static final int inSchoolType = 1;
		static final int inMilitaryType = 2;
		static final int disabledType = 3;
		static final int deadType = 4;
		private boolean inSchool, inMilitary, disabled, dead;
		
		/**
		 * An unknown type leaves every flag false and colcount at 0, so the table has no columns
		 * and no rows.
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
		public int getRowCount() {
			// The rows are rebuilt only when the outer student field points to a different object.
			// Changing the arrays of the same Student does not refresh the table.
			if (student != lastStudent) {
				lastStudent = student;
				rowcount = 0;
				// Rows are listed only when this student's exclusion flag for the model's type
				// equals ExcludedYes. Otherwise the count is 0.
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
						rowcount++;
						studentLoanFact = student.studentLoanFacts[i];
						studentLoan = studentLoanFact.studentLoan;
						// The TreeMap orders the rows by this concatenated key: school code, loan
						// date, type, ISL, status date, then start date. Facts that produce equal
						// keys replace one another in the map.
						studentLoanFactsTree.put(studentLoan.schCode + studentLoan.dt + studentLoan.type + studentLoan.indSepLn
								+ studentLoanFact.xStatDt + studentLoanFact.xStartDt
							, studentLoanFact);
					}

					}
					// When no row matches, the previous student's array is kept. It is never read,
					// because the count returned is 0.
					if (rowcount > 0)
						studentLoanFacts = studentLoanFactsTree.values().toArray(new StudentLoanFact[rowcount]);
				}
			}
			return rowcount;

		}
		public int getColumnCount() { return colcount; }
public String getColumnName(int column) {
			switch (column) {
			// The leading blank line gives this header two lines, like the other two-line headers.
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

		/**
		 * The studentLoanFacts array is filled only in getRowCount. JTable asks for the row count
		 * before it reads any cell.
		 */
		public Object getValueAt(int row, int col) {
			switch (col) {
			case 0: return studentLoanFacts[row].studentLoan.schCode;
			case 1: return formatDate(studentLoanFacts[row].studentLoan.dt);
			case 2: return studentLoanFacts[row].studentLoan.type;
			case 3: return studentLoanFacts[row].studentLoan.indSepLn;
			// Column 4 is the source string parsed by the tooltip code. With ga "ABC" and blank
			// len and lenSvr, this gives "ABC  ", which trims to "ABC".
			case 4: return (studentLoanFacts[row].studentLoan.ga + " " + studentLoanFacts[row].studentLoan.len + " " + studentLoanFacts[row].studentLoan.lenSvr).trim();
			case 5: return studentLoanFacts[row].studentLoan.extId;
			case 6: return formatDate(studentLoanFacts[row].xStatDt);
			case 7: return studentLoanFacts[row].xStat;
			// A deferment type of two spaces means no deferment, so the start date cell is left
			// blank.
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
		public int getRowCount() {
			if (student != lastStudent) {
				lastStudent = student;
				rowcount = 0;
				if (student != null && student.studentAtts != null) {
					TreeMap<String,StudentAtt> studentAttsTree = new TreeMap<String,StudentAtt>();
					StudentAtt studentAtt = null;
					// The scan stops at the first null entry, so any later entries are ignored.
					for (int i = 0; i < student.studentAtts.length
							&& student.studentAtts[i] != null; i++) {
						rowcount++;
						studentAtt = student.studentAtts[i];
						// The rows are sorted by school, CIP code, credential level, begin date
						// and end date.
						studentAttsTree.put(studentAtt.attSchCode + studentAtt.attCipCode + studentAtt.attCredLvl + studentAtt.attBegDt + studentAtt.attEndDt
							, studentAtt);
					}
					if (rowcount > 0)
					studentAtts = studentAttsTree.values().toArray(new StudentAtt[rowcount]);
				}
			}
			return rowcount;

		}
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
		public int getRowCount() {
			if (student != lastStudent) {
				lastStudent = student;
				rowcount = 0;
				if (student != null && student.studentLoans != null) {
					TreeMap<String,Holder> holdersTreeMap = new TreeMap<String,Holder>();
					StudentLoan studentLoan = null;
					Holder holder = null;
					// Each loan can add up to three holders: its ga, len and lenSvr. Codes with no
					// entry in holdersMap are skipped.
					for (int i = 0; i < student.studentLoans.length && student.studentLoans[i] != null ; i++) {
						studentLoan = student.studentLoans[i];
						holder = geFile.holdersMap.get(studentLoan.ga);
						// Duplicates are dropped by sortId, so each holder appears once, and the
						// rows are ordered by sortId.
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
			case 2: return holders[row].getHldAddr();
			case 3: return holders[row].getHldPhAndEmail();
			default:return null;
			}
		}

		public boolean isCellEditable(int row, int col) {
			return false;
		}

	}

}
