package nsl;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.prefs.Preferences;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Main window of the viewer. Swing parts are built lazily by their getters, and the date format
 * and auto-open choices are kept in the user preferences node of this package.
 */
public class GeView {

	private JFrame jFrame = null;  //  @jve:decl-index=0:visual-constraint="10,10"
	/**
	 * Preferences node for this class's package. It holds "inputFile", "mmddccyyFormat" and
	 * "autoLoadOff".
	 */
	private Preferences prefs = Preferences.userNodeForPackage(this.getClass());
	protected JFileChooser fc;  //  @jve:decl-index=0:
	private GeFile geFile;
	private JTable filterCredLvlTable = null;
	private JPanel studentPanel = null;
	private JPanel aStudentPanel = null;
	private JDialog openFileDialog = null;
	private JTextField openFileTextField = null;
	private JButton openFileBrowseButton = null;
	private JButton openFileOpenButton = null;
	String inputFile;
	private JLabel openFileFileHeaderLabel = null;
	private JMenuItem helpContentsMenuItem = null;
	private GeViewerHelp hs = null;
	private JButton openFileExitorCancelButton = null;
	private JMenuItem techSupportMenuItem = null;
	private JMenuItem geSupportMenuItem = null;
	private JMenu optionMenu = null;
	private JMenu optionDateMenu = null;
	private boolean mmddccyyFormat = false;
	private boolean autoLoadOff = false;
	private JRadioButtonMenuItem optionDateMmddccyyRadioButtonMenuItem = null;
	private JRadioButtonMenuItem optionDateCcyymmddRadioButtonMenuItem = null;
	private JMenu optionAutoOpenMenu = null;
	private JRadioButtonMenuItem optionAutoOpenYesRadioButtonMenuItem = null;
	private JRadioButtonMenuItem optionAutoOpenNoRadioButtonMenuItem = null;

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

						// Runs on every edit of the path, so the Open button follows the field
						// text. It is disabled first, so an invalid path or a read failure always
						// leaves it disabled.
						public void checkFileName() {
							openFileOpenButton.setEnabled(false);
							try {
								ReadFile rf = new ReadFile();
								String[] fileInfo = rf
										.getHeader(openFileTextField.getText());
								// A null header means the file was read but is not in the expected
								// format. A non-null header must hold at least two entries.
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
							fc = createFileChooseWindowsLandF(openFileTextField
									.getText());
							fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
							int rc = fc.showDialog(openFileDialog,
									"Choose input file");
							if (rc == JFileChooser.APPROVE_OPTION) {
								// Setting the text fires the document listener, which checks the
								// chosen file and updates the Open button.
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
							// The order matters: the old filters are cleared before the new file
							// is loaded, and the path is stored only after loading. The stored
							// path is what auto-open reads at the next start.
							inputFile = openFileTextField.getText();
							clearFilters();
							loadFile();
							// The credit level table may not be built yet. In that case it is left
							// alone rather than created here.
							if (filterCredLvlTable != null) {
								getCredLvlDTM();
							}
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
							hs = new GeViewerHelp(jFrame);
							Point loc = helpContentsMenuItem.getLocation();
							// getLocation is relative to the item's parent menu. For example, an
							// item at (0, 40) places the help window at (60, 60).
							loc.translate(60, 20);
							hs.setLocation(loc);
						}
					});
		}
		return helpContentsMenuItem;
	}

	/**
	 * This method initializes openFileExitorCancelButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getOpenFileExitorCancelButton() {
		if (openFileExitorCancelButton == null) {
			openFileExitorCancelButton = new JButton();
			openFileExitorCancelButton.setText("Exit");
			openFileExitorCancelButton.setName("exit");
			openFileExitorCancelButton.setMnemonic(KeyEvent.VK_X);
			openFileExitorCancelButton.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// One button serves two roles, told apart by its text. "Exit" ends the
							// whole program, and any other text only closes this dialog.
							if (openFileExitorCancelButton.getText().equals(
									"Exit"))
								System.exit(0);
							else
								openFileDialog.dispose();
						}
					});
		}
		return openFileExitorCancelButton;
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
							HelpSystem hs = new HelpSystem("Technical Support");
							Point loc = helpContentsMenuItem.getLocation();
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
			// The flag must already hold its stored value before this menu is first built.
			// Selecting an item here fires its listener, which writes the same value back to the
			// preferences.
			if (mmddccyyFormat)
				optionDateMmddccyyRadioButtonMenuItem.setSelected(true);
			else
				optionDateCcyymmddRadioButtonMenuItem.setSelected(true);
			// Grouping the two items means picking one clears the other, so exactly one date
			// format stays selected.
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
								mmddccyyFormat = true;
								prefs.putBoolean("mmddccyyFormat", true);
								// The panels are repainted only if they exist, so the new format
								// shows without reloading the file.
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
								// The default format is stored by removing the key, not by writing
								// false. A missing key therefore means CCYY-MM-DD.
								prefs.remove("mmddccyyFormat");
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
			// Same rule as the date menu: the flag must be set before this runs, and selecting
			// here rewrites the stored value through the listener.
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
								autoLoadOff = false;
								// Auto-open is the default, so turning it on removes the key
								// instead of storing false.
								prefs.remove("autoLoadOff");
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
								autoLoadOff = true;
								prefs.putBoolean("autoLoadOff", true);
							}
						}
					});
		}
		return optionAutoOpenNoRadioButtonMenuItem;
	}


	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				GeView application = new GeView();
				application.getJFrame().setVisible(true);
				// Building the frame may already load a file. The file is loaded here only when
				// none is loaded yet.
				if (application.geFile == null)
					application.loadFile();
			}
		});
	}

	/**
	 * Builds the chooser under the Windows look and feel and then restores the previous one, so
	 * only the chooser takes that look. The argument is used as the chooser's starting directory
	 * path, not as a dialog title.
	 */
	JFileChooser createFileChooseWindowsLandF(String title) {
		JFileChooser fc = null;
		try {
			LookAndFeel previousLF = UIManager.getLookAndFeel();
			UIManager
					.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			// The chooser keeps the look it was built under, so it must be created before the
			// previous look is restored.
			fc = new JFileChooser(title);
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
			fc = new JFileChooser(title);
		return fc;
	}
}  //  @jve:decl-index=0:visual-constraint="160,12"
