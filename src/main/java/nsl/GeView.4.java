package nsl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Builds the program and filter panels. Each getter creates its component on the first call and
 * returns the same instance after that. Filter controls write their choice into geFile and then
 * rebuild the tables that the filter affects. Several component names differ from their field
 * names, so lookups by name must use the strings exactly as written.
 */
public class GeView {

    /**
     * Every filter listener dereferences this, so it must be set before any control can fire an
     * event.
     */
    private GeFile geFile = null;

    /* Program panel members */
    private JPanel programPanel = null;
    private JLabel programPanelLabel = null;

    /* Filter panel members: credential level, exclusion, and program attributes */
    private JPanel filterCredLvlPanel = null;
    private JComboBox filterInSchoolComboBox = null;
    private JRadioButton filterExclusionAnyRadioButton;
    private JRadioButton filterExclusionAllRadioButton;
    private JComboBox filterInMilitaryComboBox = null;
    /**
     * Shared by the yes/no combo boxes, and its order is what their switch statements map. Index 0
     * (blank) means no filter, 1 is Yes and 2 is No.
     */
    private String [] xComboList = {" ", "Yes", "No"};
    private JPanel jumpInputPanel = null;
    private JPanel filterCriteriaPanel = null;
    private JComboBox filterDisabledComboBox = null;
    private JComboBox filterDeadComboBox = null;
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
    private JLabel jumpInputLabel = null;

    /**
     * This method initializes programPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getProgramPanel() {
        if (programPanel == null) {
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 2;
            // Starts hidden in row 2, below the table.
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
            // Only the scroll pane row gets weight, so spare space goes to the table and the
            // labels keep their size.
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.fill = GridBagConstraints.BOTH;
            gridBagConstraints3.gridy = 1;
            gridBagConstraints3.weightx = 1.0D;
            gridBagConstraints3.weighty = 1.0D;
            gridBagConstraints3.anchor = GridBagConstraints.NORTH;
            gridBagConstraints3.gridx = 0;
            programPanel = new JPanel();
            programPanel.setLayout(new GridBagLayout());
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
            // Any is the starting choice. Nothing here writes geFile, so the initial exclusion
            // mode in geFile has to agree with it.
            filterExclusionAnyRadioButton.setSelected(true);
            // Alt+N selects this button.
            filterExclusionAnyRadioButton.setMnemonic(java.awt.event.KeyEvent.VK_N);
            // The component name is not the field name.
            filterExclusionAnyRadioButton.setName("filterStudentExclusionAny");
            filterExclusionAnyRadioButton.setPreferredSize(new Dimension(50, 24));
            filterExclusionAnyRadioButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The mode changes and the tables are rebuilt only when this button ends up
                    // selected.
                    if (filterExclusionAnyRadioButton.isSelected()) {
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
            // Alt+L selects this button.
            filterExclusionAllRadioButton.setMnemonic(java.awt.event.KeyEvent.VK_L);
            filterExclusionAllRadioButton.setName("filterExclusionAll");
            filterExclusionAllRadioButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Unlike Any, this writes the mode and rebuilds the tables on every action
                    // event, without checking selection.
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
        if (filterCredLvlPanel == null) {
            // The credential level table stretches across the panel's width.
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
                    // Indices follow xComboList. Choosing the blank entry sets the filter to null,
                    // so it no longer applies.
                    switch (filterInSchoolComboBox.getSelectedIndex()) {
                        case 0: geFile.filterInSchool = null; break;
                        case 1: geFile.filterInSchool = Student.ExcludedYes; break;
                        case 2: geFile.filterInSchool = Student.ExcludedNo; break;
                    }
                    // This is a student filter, so the student tables are rebuilt and the program
                    // table is left as it is.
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
                    // Same index mapping as the in-school box: blank clears the filter, Yes and No
                    // set it.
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
            // The label sits in column 0 with a 10 px right gap, and the text field in column 1
            // takes the spare width.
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
        if (filterCriteriaPanel == null) {
            // Rows: 0 holds the CIP and credential line, 1 the program attributes, 2 the exclusion
            // panel. The add order below differs, but the grid positions set the layout.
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
            // The exclusion panel keeps its preferred size and does not stretch.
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
            // The component name is spelled differently from the field name.
            filterDisabledComboBox.setName("filterDisabledComobBox");
            filterDisabledComboBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Same index mapping as the other yes/no boxes.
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
                    // Same index mapping as the other yes/no boxes.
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
                    // Same index mapping as the other yes/no boxes.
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
                    // Same index mapping as the other yes/no boxes.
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
            // The label's column takes the spare width, so the text field stays at its 50 x 20
            // preferred size.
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
            // The tooltip's 6-digit limit is enforced by the key listener below, and the
            // digits-only rule by the document listener.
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
                        // Runs after every insert, remove or attribute change, so the filter
                        // follows each keystroke. The trimmed text decides the outcome: empty
                        // clears the filter, all digits sets it, and anything else keeps the
                        // previous filter and only shows an error.
                        public void warn() {
                            String text = filterCipCodeTextField.getText().trim();
                            // Clearing only when a filter is set avoids rebuilding the program
                            // table on edits of a field that is already empty, such as deleting
                            // spaces.
                            if (text.length() == 0) {
                                if (geFile.filterCip != null) {
                                    geFile.filterCip = null;
                                    resetProgramTable();
                                }

                            } else {
                                // Every character must be '0' to '9'. Outer spaces were already
                                // trimmed, so " 52 " passes as "52" while "5 2" or "5a" fails.
                                for (int i = 0; i < text.length(); i++) {
                                    if (text.charAt(i) >= '0'
                                            && text.charAt(i) <= '9') {
                                        ;
                                    } else {
                                        // The dialog is queued on the event thread instead of
                                        // shown here, so this document notification returns before
                                        // the modal dialog opens.
                                        SwingUtilities.invokeLater(new Runnable() {
                                            public void run() {
                                                JOptionPane.showMessageDialog(
                                                        null,
                                                        "Error: CIP Code must be numeric with no embedded spaces.",
                                                        "Error Message",
                                                        JOptionPane.ERROR_MESSAGE);
                                            }
                                        });
                                        // Returning here keeps geFile.filterCip at its last valid
                                        // value and skips the table reset.
                                        return;
                                    }
                                }
                                // Example: text "5201" sets filterCip to "5201", and the program
                                // table is rebuilt with that filter.
                                geFile.filterCip = text;
                                resetProgramTable();
                            }
                        }
                    });
            // Typed characters are refused once the field holds 6, which matches the 1 to 6 digit
            // limit in the tooltip. Text that arrives other than by typing is not limited here,
            // but the document listener still checks it.
            filterCipCodeTextField.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyTyped(java.awt.event.KeyEvent e) {
                    // The length is taken from the untrimmed text, so spaces count toward the 6.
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
            // The CIP panel in column 0 keeps its size, and the credential level panel in column 1
            // stretches across the rest of the row.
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
            // The component name is not the field name.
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
            // One row with four columns: term label, term combo, borrower count label and its text
            // field. Both label columns keep a 10 px right gap.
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
            // The component name is spelled differently from the field name.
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
            // The entry order is what the switch below maps, so it must not be reordered without
            // changing the switch.
            filterProgramTermComboBox = new JComboBox(new String[]{"", "2yr",
                        "4yr"});
            // The component name is spelled differently from the field name.
            filterProgramTermComboBox.setName("fitlerProgramTermComboBox");
            filterProgramTermComboBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Index 0 is the blank entry and clears the term filter. Indices 1 and 2 map
                    // to the 2yr and 4yr periods in list order.
                    switch (filterProgramTermComboBox.getSelectedIndex()) {
                        case 0: geFile.filterEvalTerm = null; break;
                        case 1: geFile.filterEvalTerm = Program.evalPeriod2; break;
                        case 2: geFile.filterEvalTerm = Program.evalPeriod4; break;
                    }
                    // The evaluation term filters programs, so only the program table is rebuilt.
                    resetProgramTable();
                }
            });
        }
        return filterProgramTermComboBox;
    } 
}
