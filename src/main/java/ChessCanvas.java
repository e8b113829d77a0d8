/*
 * Draws a chessboard of square cells with piece images inside an applet. The grid is kept in bord
 * as integer piece codes indexed [column][row]. ForsytheToBoard fills bord from a text setup
 * through Char2Piece, and paint draws every square first and every piece after. LoadImages must
 * run before the pieces can appear.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.net.MalformedURLException;
import java.net.URL;

	public class ChessCanvas extends Canvas {

		/**
		 * Piece codes indexed [x][y]: 0 is an empty square, and 1 to 12 are the codes Char2Piece
		 * returns.
		 */
		int[][] bord;
		int veldgrootte;
		int aantalrijen;
		int aantalkolommen;
		MediaTracker tracker;
		Image WhitePawn, BlackPawn;
		Image WhiteKing, BlackKing;
		Image WhiteQueen, BlackQueen;
		Image WhiteRook, BlackRook;
		Image WhiteBishop, BlackBishop;
		Image WhiteKnight, BlackKnight;
		ChessPosition parent;

		ChessCanvas(int xs, int ny, int nx, ChessPosition p) {
			int x;
			int y;
			veldgrootte=xs;
			aantalrijen = ny;
			aantalkolommen = nx;
			bord = new int[aantalkolommen][aantalrijen];
			for (x=0; x<aantalkolommen; x++) {
				for (y=0; y<aantalrijen; y++) {
					bord[x][y] = 0;
				}
			}
			parent = p;
		}

		public void paint(Graphics g) {
			int x;
			int y;
			for (x=0;x<aantalrijen;x++) {
				for (y=0;y<aantalkolommen;y++) {
					drawsquare(g,x,y);
				}
			}
			for (x=0;x<aantalrijen;x++) {
				for (y=0;y<aantalkolommen;y++) {
					drawpiece(g,x,y);
				}
			}
		}
		
		public void drawsquare(Graphics g, int x, int y) {
			// Rows are flipped so y=0 is the bottom row: with 8 rows of 32 pixels, y=0 starts at
			// pixel 224 and y=7 at pixel 0. Squares whose x+y is even, such as (0,0), are blue.
			if (((x+y)%2) == 0) {
				g.setColor(Color.blue);
				g.fillRect(x*veldgrootte,(aantalrijen-y-1)*veldgrootte,veldgrootte,veldgrootte);
			} else {
				g.setColor(Color.cyan);
				g.fillRect(x*veldgrootte,(aantalrijen-y-1)*veldgrootte,veldgrootte,veldgrootte);
			}
		}
		
		public void drawpiece(Graphics g, int x ,int y) {
			// An empty cell repaints its own square, which covers whatever was drawn there before.
			if (bord[x][y] == 0) {
				drawsquare(g,x,y);
			} else {
				Image drawImage;
				if ((bord[x][y]) == 1) {
					drawImage = WhiteKing;
				} else  if ((bord[x][y]) == 2) {
					drawImage = BlackKing;
				} else  if ((bord[x][y]) == 3) {
					drawImage = WhiteQueen;
				} else  if ((bord[x][y]) == 4) {
					drawImage = BlackQueen;
				} else  if ((bord[x][y]) == 5) {
					drawImage = WhiteRook;
				} else  if ((bord[x][y]) == 6) {
					drawImage = BlackRook;
				} else  if ((bord[x][y]) == 7) {
					drawImage = WhiteKnight;
				} else  if ((bord[x][y]) == 8) {
					drawImage = BlackKnight;
				} else  if ((bord[x][y]) == 9) {
					drawImage = WhiteBishop;
				} else  if ((bord[x][y]) == 10) {
					drawImage = BlackBishop;
				} else  if ((bord[x][y]) == 11) {
					drawImage = WhitePawn;
				} else {
					drawImage = BlackPawn;
				}
				// The image is scaled to fill exactly one square, and the canvas is the observer
				// that is notified as image data arrives.
				g.drawImage(drawImage,x*veldgrootte,(aantalrijen-y-1)*veldgrootte,veldgrootte,veldgrootte,this);
			}
		}

		public void LoadImages() {
			// All twelve images share tracker ID 0, so waitForAll below blocks until each one has
			// loaded or failed. An interrupt simply ends the wait early.
			tracker = new MediaTracker(this);
					
			WhitePawn = GetImageWithName("pawnw.gif");
			tracker.addImage(WhitePawn,0);
			BlackPawn = GetImageWithName("pawnb.gif");
			tracker.addImage(BlackPawn,0);
			WhiteKing = GetImageWithName("kingw.gif");
			tracker.addImage(WhiteKing,0);
			BlackKing = GetImageWithName("kingb.gif");
			tracker.addImage(BlackKing,0);
			WhiteQueen = GetImageWithName("queenw.gif");
			tracker.addImage(WhiteQueen,0);
			BlackQueen = GetImageWithName("queenb.gif");
			tracker.addImage(BlackQueen,0);
			WhiteBishop = GetImageWithName("bishopw.gif");
			tracker.addImage(WhiteBishop,0);
			BlackBishop = GetImageWithName("bishopb.gif");
			tracker.addImage(BlackBishop,0);
			WhiteKnight = GetImageWithName("knightw.gif");
			tracker.addImage(WhiteKnight,0);
			BlackKnight = GetImageWithName("knightb.gif");
			tracker.addImage(BlackKnight,0);
			WhiteRook = GetImageWithName("rookw.gif");
			tracker.addImage(WhiteRook,0);
			BlackRook = GetImageWithName("rookb.gif");
			tracker.addImage(BlackRook,0);

			try {tracker.waitForAll();}
			catch (InterruptedException x) {}; /* Vage fout */
		}
	
		Image GetImageWithName(String name) {
			Image i;
			
			// The name is resolved against the applet's document base, and a malformed URL gives
			// null instead of an image.
			try {i = parent.getImage(new URL(parent.getDocumentBase(),name));}
			catch (MalformedURLException x) {i = null;}; /* Vage foutafhandeling */
			return i;
		}
		
		/* Leest een Forsyth-opstelling: '/' begint de volgende rij, cijfers en '-' slaan velden over. */
		public void ForsytheToBoard(String setup) {
			int x;
			int y;
			int i;
			char chr;
			
			// Only columns and rows 0 to 7 are cleared, whatever size the constructor was given.
			for (x=0;x<8;x++) {
				for (y=0;y<8;y++) {
					bord[x][y] = 0;
				}
			}
			x=0;
			y=0;
			// Each '/' starts the next row y, and a digit skips that many columns. For
			// "rnbqkbnr/pppppppp/8", row 0 gets the back rank, row 1 gets the pawns and row 2
			// stays empty. A null setup fails at setup.length().
			for (i=0;i<setup.length();i++) {
				chr = setup.charAt(i);
				if (chr == '/') {
					x=0;
					y=y+1;
				} else if (chr == '1') {
					x=x+1;
				} else if (chr == '-') {
					x=x+1;
				} else if (chr == '2') {
					x=x+2;
				} else if (chr == '3') {
					x=x+3;
				} else if (chr == '4') {
					x=x+4;
				} else if (chr == '5') {
					x=x+5;
				} else if (chr == '6') {
					x=x+6;
				} else if (chr == '7') {
					x=x+7;
				} else if (chr == '8') {
					x=x+8;
				} else {
					// Any other character, including '0' and '9', takes one square through
					// Char2Piece, so an unknown one leaves that square empty. A piece past column
					// or row 7 is dropped without moving x.
					if (x<8 && y<8) {
						bord[x][y] = Char2Piece(chr);
						x=x+1;
					}
				}
			}
		}
		
		/**
		 * Uppercase letters give odd codes, so drawpiece shows them with the White images. Any
		 * other character gives 0.
		 */
		public static int Char2Piece(char c) {
			if (c=='K') {
				return 1;
			} else if (c=='k') {
				return 2;
			} else if (c=='Q') {
				return 3;
			} else if (c=='q') {
				return 4;
			} else if (c=='R') {
				return 5;
			} else if (c=='r') {
				return 6;
			} else if (c=='N') {
				return 7;
			} else if (c=='n') {
				return 8;
			} else if (c=='B') {
				return 9;
			} else if (c=='b') {
				return 10;
			} else if (c=='P') {
				return 11;
			} else if (c=='p') {
				return 12;
			} else {
				return 0;
			}
		}

	}
