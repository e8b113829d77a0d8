/*
 * An applet that shows the chess position from its setup parameter on a board placed at the west
 * edge.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Panel;

	public class ChessPosition extends Applet{
	
		private ChessCanvas tbord;
		private Panel links;
		String thesetup;
				
		public void init() {
			// Eight by eight squares of 32 pixels each, which matches the 256-pixel size.
			tbord = new ChessCanvas(32,8,8,this);
			tbord.resize(256,256);
			links= new Panel();
			setBackground(Color.white);
			links.setLayout(new BorderLayout());
			links.add("Center",tbord);
			setLayout(new BorderLayout());
			add("West",links);
			tbord.LoadImages();
			thesetup = getParameter("setup");
			tbord.ForsytheToBoard(thesetup);
		}
	}
