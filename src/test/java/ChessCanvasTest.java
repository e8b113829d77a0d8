import static org.junit.Assert.assertEquals;

import org.junit.Test;

	public class ChessCanvasTest {

		ChessCanvas c = new ChessCanvas(32,8,8,null);

		/**
		 * Counts nonzero squares on the 8x8 board.
		 */
		int aantalstukken() {
			int n = 0;
			for (int x=0;x<8;x++) {
				for (int y=0;y<8;y++) {
					if (c.bord[x][y] != 0) n++;
				}
			}
			return n;
		}

		@Test
		public void leestRijenLettersEnOverslagen() {
			// Rows 0 and 1 hold the twelve letters in code order; z and ? store 0 but take their square.
			c.ForsytheToBoard("KkQqRrNn/BbPpz?-K");
			for (int i=0;i<12;i++) {
				assertEquals(i+1, c.bord[i%8][i/8]);
			}
			// The dash also takes a square, putting K on column 7.
			assertEquals(1, c.bord[7][1]);
			assertEquals(13, aantalstukken());
			// Each digit skips its number of squares; a second call clears the first position.
			for (int n=1;n<=8;n++) {
				c.ForsytheToBoard(n + "P");
				assertEquals(n<8 ? 1 : 0, aantalstukken());
				if (n<8) assertEquals(11, c.bord[n][0]);
			}
		}

		@Test
		public void laatVeldenBuitenHetBordVallen() {
			// The ninth letter and rows past 7 are dropped, leaving eight k's.
			c.ForsytheToBoard("kkkkkkkkq/8/8/8/8/8/8/8/K/Q");
			assertEquals(8, aantalstukken());
			c.ForsytheToBoard("");
			assertEquals(0, aantalstukken());
		}
	}
