/*
 * Builds and shows a modal dialog with a short fixed HTML help text and a Close button. The page
 * argument chooses the text and also appears in the title. A page starting with T gets the
 * technical-support text, and any other page gets the program-information text. Because the dialog
 * is modal and made visible in the constructor, the constructor returns only after the dialog is
 * closed.
 */
package nsl;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class HelpSystem extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * page must be non-null, since startsWith is called on it. The check is case-sensitive, so a
	 * page starting with a lowercase t gets the other text.
	 */
	public HelpSystem(String page) {
		setTitle("NSLDS GE Viewer - " + page);
		setModal(true);
		JPanel contentPanel = new JPanel();
		JTextPane helpPane = new JTextPane();

		helpPane.setContentType("text/html");
		if (page.startsWith("T")) {
			helpPane.setText(getHelpContentTech());
		} else {
			helpPane.setText(getHelpContentGe());
		}
		helpPane.setEditable(false);
		helpPane.setBackground(null);
		helpPane.setBorder(null);
		// The pane sits in a panel with the default FlowLayout, so it keeps its preferred size and
		// pack fits the dialog to the text.
		contentPanel.add(helpPane);
		getContentPane().add(contentPanel, BorderLayout.CENTER);

		JPanel closePanel = new JPanel();
		JButton closeButton = new JButton("Close");
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close();
			}
		});
		closeButton.setMnemonic(KeyEvent.VK_C);
		closePanel.add(closeButton);
		getContentPane().add(closePanel, BorderLayout.SOUTH);
		pack();
		// Set before the dialog is shown, so that the close box disposes it like Close does.
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setVisible(true);
	}

	private void close() {
		this.dispose();

	}

	/**
	 * The br tags set the line breaks within the centered block.
	 */
	private String getHelpContentTech() {
		String helpContents = "<html><center>";
		helpContents += "If you have technical questions about the use of this tool,<br>";
		helpContents += "contact the NSLDS Customer Support Center at 800/555-0100.<br>";
		helpContents += "You can also contact Customer Support by e-mail at helpdesk@support.example.";
		helpContents += "</center></html>";
		return helpContents;
	}

	private String getHelpContentGe() {
		String helpContents = "<html><center>";

		helpContents += "Complete information on the GE Program requirements is available<br>";
		helpContents += "on the designated Gainful Employment Information Page that can be found at<br>";
		helpContents += "http://info.example/program/index.html.<br><br>";
		helpContents += "If your question is not addressed,<br>";
		helpContents += "please submit it to the GE Questions mailbox at questions@support.example<br>";
		helpContents += "Please include institution name in your e-mail.";

		helpContents += "</center></html>";
		return helpContents;
	}

	public void actionPerformed(ActionEvent e) {
		System.out.println("close");
		dispose();
	}
}
