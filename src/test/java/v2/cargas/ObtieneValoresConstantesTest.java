/*
 * Checks ObtieneValoresConstantes against the configuration file built into target/: reading a
 * property, getting null for a missing key or file, the program path, trailing-slash handling and
 * the holiday file path. Each path check compares with RUTA, which is resolved from the working
 * directory.
 */
package v2.cargas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/*****************************************************************
 * Pruebas de ObtieneValoresConstantes con el fichero de configuracion
 * que la compilacion deja en target/, junto a la carpeta de clases.
 *****************************************************************/
public class ObtieneValoresConstantesTest {

	//carpeta que contiene la carpeta de clases (target/)
	private static final String RUTA=new File("target").getAbsolutePath()+"/";

	@Test
	public void leeUnaPropiedadDelFicheroDeConfiguracion() {
		assertEquals("festivos.xml", ObtieneValoresConstantes.obtienePropiedad(ObtieneValoresConstantes.fichero_config, ObtieneValoresConstantes.FICHERO_FESTIVOS));
	}

	@Test
	public void propiedadOFicheroInexistenteDevuelveNull() {
		assertNull(ObtieneValoresConstantes.obtienePropiedad(ObtieneValoresConstantes.fichero_config, "NO_EXISTE"));
		// A missing configuration file also gives null rather than an exception.
		assertNull(ObtieneValoresConstantes.obtienePropiedad("no_existe.config", ObtieneValoresConstantes.FICHERO_FESTIVOS));
	}

	@Test
	public void devuelveLaRutaDelPrograma() {
		assertEquals(RUTA, ObtieneValoresConstantes.devuelveRutaActual());
		// The static and instance methods must return the same path, ending in a slash.
		assertEquals(RUTA, new ObtieneValoresConstantes().devuelveDirectorioActual());
	}

	@Test
	public void poneLaBarraSoloSiFalta() {
		assertEquals("/tmp/v2/", ObtieneValoresConstantes.putBarsInPath("/tmp/v2"));
		// A path that already ends in a slash is not given a second one.
		assertEquals("/tmp/v2/", ObtieneValoresConstantes.putBarsInPath("/tmp/v2/"));
	}

	@Test
	public void devuelveElFicheroDeFestivos() {
		String fichero=ObtieneValoresConstantes.obtieneFicheroFestivos();
		// The result is RUTA plus the configured name, as in target/ plus festivos.xml.
		assertEquals(RUTA+"festivos.xml", fichero);
		assertTrue(new File(fichero).isFile());
	}
}
