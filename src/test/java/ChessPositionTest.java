import static org.junit.Assert.assertEquals;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;

import org.junit.Test;

	public class ChessPositionTest {

		@Test
		public void toontDeOpstellingMetStukken() throws Exception {
			// The document base points at the local src/main/web directory.
			URL base = new File("src/main/web/").toURI().toURL();
			// The host's part: the setup parameter, the document base and the images.
			Object host = Proxy.newProxyInstance(getClass().getClassLoader(),
					new Class<?>[] {AppletStub.class, AppletContext.class}, (proxy, m, args) -> {
				switch (m.getName()) {
					case "getParameter": return "setup".equals(args[0]) ? "K1-Q3z/P7/8/8/8/8/8/r6kx" : null;
					case "getDocumentBase": return base;
					// One proxy plays both stub and context, so it returns itself.
					case "getAppletContext": return proxy;
					case "getImage": return Toolkit.getDefaultToolkit().getImage((URL) args[0]);
					default: return null;
				}
			});
			ChessPosition applet = new ChessPosition();
			applet.setStub((AppletStub) host);
			applet.init();
			// The board canvas is the first child of the applet's first component.
			ChessCanvas tbord = (ChessCanvas) ((Container) applet.getComponent(0)).getComponent(0);
			// 256 pixels hold eight squares of 32 pixels.
			BufferedImage beeld = new BufferedImage(256,256,BufferedImage.TYPE_INT_RGB);
			Graphics g = beeld.getGraphics();
			tbord.paint(g);
			g.dispose();
			// Row 0 at the bottom: white on a1, d1 and a2, black on a8 and h8; h1 (z) and c1 stay empty.
			int[][] verwacht = {{0,0,0xffffff},{3,0,0xffffff},{0,1,0xffffff},{0,7,0x000000},
					{7,7,0x000000},{7,0,0x00ffff},{2,0,0x0000ff}};
			for (int[] v : verwacht) {
				// Samples each square's centre with y flipped; d1 (3,0) reads pixel (112,240).
				assertEquals(v[2], beeld.getRGB(v[0]*32+16, (7-v[1])*32+16) & 0xffffff);
			}
		}
	}
