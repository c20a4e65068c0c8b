/*
 * Shows a help dialog with a title, a scrolling view of an HTML resource read from the classpath,
 * and a Close button. The constructor builds it through a chain of lazy getters: content pane,
 * then scroll pane, then inner panel, then text pane, then the resource reader. So the file is
 * read once, while the dialog is being built. Each getter creates its component on the first call
 * and returns that instance afterwards.
 */
package nsl;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

public class GeViewerHelp extends JDialog {
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel titleLabel = null;
	private JScrollPane mainScrollPane = null;
	private JPanel mainPanel = null;
	private JButton closeButton = null;
	private JTextPane mainTextPane = null;

	/**
	 * Creates and shows the help dialog for the given owner
	 */
	public GeViewerHelp(Frame owner) {
		super(owner);
		// pack follows initialize, so the 300x200 size set there is replaced by one taken from the
		// content pane's 590x600 preferred size.
		initialize();
		this.pack();
		// The dialog is modeless, so the constructor returns while the dialog stays open.
		this.setVisible(true);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(300, 200);
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 2;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			// Only the scroll pane fills its cell and carries weight, so it takes all extra space
			// as the dialog grows, keeping a 10-pixel margin on each side.
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.weighty = 1.0;
			gridBagConstraints1.insets = new Insets(10, 10, 10, 10);
			gridBagConstraints1.anchor = GridBagConstraints.NORTH;
			gridBagConstraints1.gridx = 0;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			titleLabel = new JLabel();
			titleLabel.setText("NSLDS GE Viewer Help");
			jContentPane = new JPanel();
			Dimension dimension = new Dimension(590, 600);
			jContentPane.setPreferredSize(dimension);
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(titleLabel, gridBagConstraints);
			jContentPane.add(getMainScrollPane(), gridBagConstraints1);
			jContentPane.add(getCloseButton(), gridBagConstraints11);
			jContentPane.validate();
		}
		
		return jContentPane;
	}

	/**
	 * This method initializes mainScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getMainScrollPane() {
		if (mainScrollPane == null) {
			mainScrollPane = new JScrollPane();
			mainScrollPane.setViewportView(getMainPanel());
		}
		return mainScrollPane;
	}

	/**
	 * This method initializes mainPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getMainPanel() {
		if (mainPanel == null) {
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.weighty = 1.0;
			gridBagConstraints2.anchor = GridBagConstraints.CENTER;
			gridBagConstraints2.gridx = 0;
			mainPanel = new JPanel();
			mainPanel.setLayout(new GridBagLayout());
			mainPanel.add(getMainTextPane(), gridBagConstraints2);
		}
		return mainPanel;
	}

	/**
	 * This method initializes closeButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new JButton();
			closeButton.setText("Close");
			closeButton.setMnemonic(java.awt.event.KeyEvent.VK_C);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					close();
				}
			});
		}
		return closeButton;
	}

	/**
	 * Disposes rather than hides, which matches the DISPOSE_ON_CLOSE set for the close box.
	 */
	private void close() {
		this.dispose();
		
	}

	/**
	 * This method initializes mainTextPane	
	 * 	
	 * @return javax.swing.JTextPane	
	 */
	private JTextPane getMainTextPane() {
		if (mainTextPane == null) {
			mainTextPane = new JTextPane();
			// The zero width leaves the width to the layout. The fixed 5720-pixel height sets how
			// far the scroll pane scrolls, whatever the length of the text.
			Dimension dimension = new Dimension(0, 5720);
			mainTextPane.setPreferredSize(dimension);
			mainTextPane.setContentType("text/html");
			mainTextPane.setText(getHelpContent());
			mainTextPane.setEditable(false);
			// A null background makes the pane use its parent's background, so the text blends
			// with the dialog.
			mainTextPane.setBackground(null);
			mainTextPane.setBorder(null);
			// Moves the caret to the start so the view opens at the top of the text.
			mainTextPane.setCaretPosition(0);
		}
		return mainTextPane;
	}

	private String getHelpContent() {
		String helpContents = "";
		String inputLine = null;

		// Get the text
		InputStream in = this.getClass().getResourceAsStream("/nsl/Help.html");
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		try {
			// readLine drops line terminators, so the lines are joined with nothing between them.
			while ((inputLine = reader.readLine()) != null) {
				helpContents += inputLine;
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return helpContents;
	}

} // @jve:decl-index=0:visual-constraint="10,10"
