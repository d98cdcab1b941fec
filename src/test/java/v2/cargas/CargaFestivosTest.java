package v2.cargas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

/*****************************************************************
 * Pruebas de CargaFestivos con el fichero de festivos que la
 * compilacion deja en target/
 *****************************************************************/
public class CargaFestivosTest {

	//los dias se comparan por dia, mes y anyo
	private static final SimpleDateFormat FORMATO=new SimpleDateFormat("dd/MM/yyyy");

	/**
	 * formats as dd/MM/yyyy keeping order and duplicates, so list equality also checks sorting and
	 * repetition.
	 */
	private static List<String> dias(List<Date> fechas) {
		List<String> dias=new ArrayList<String>();
		for(Date fecha : fechas)
			dias.add(FORMATO.format(fecha));
		return dias;
	}

	@Test
	public void devuelveSabadosDomingosYFestivosDelAnyo() throws Exception {
		//festivos de 2026 en dia laborable (15/08, 01/11 y 06/12 caen en fin de semana)
		List<String> festivos=Arrays.asList("01/01/2026","06/01/2026","03/04/2026","01/05/2026","12/10/2026","08/12/2026","25/12/2026");
		List<String> esperados=new ArrayList<String>();
		// stops when adding a day rolls into 2027, walking all 365 days in ascending order.
		for(GregorianCalendar dia=new GregorianCalendar(2026, Calendar.JANUARY, 1); dia.get(Calendar.YEAR)==2026; dia.add(Calendar.DAY_OF_MONTH, 1)) {
			int semana=dia.get(Calendar.DAY_OF_WEEK);
			String texto=FORMATO.format(dia.getTime());
			if(semana==Calendar.SATURDAY || semana==Calendar.SUNDAY || festivos.contains(texto))
				esperados.add(texto);
		}
		//la lista entera: los festivos en laborable estan, y los de fin de semana una sola vez
		List<Date> lista=CargaFestivos.cargaHorarioLaboral(ObtieneValoresConstantes.obtieneFicheroFestivos(), 2026, "8x5");
		// the returned list must be in ascending date order for this equality to hold.
		assertEquals(esperados, dias(lista));
		//cada dia a las cero exactas, comparable con otra fecha del mismo dia
		assertTrue(lista.contains(new GregorianCalendar(2026, Calendar.JANUARY, 6).getTime()));
	}

	@Test
	public void tipoDeHorarioSinMayusculasAnyoOTipoInexistenteYFicheroIlegible() throws Exception {
		String fichero=ObtieneValoresConstantes.obtieneFicheroFestivos();
		// "8X5" in upper case must match the same schedule as "8x5".
		assertTrue(dias(CargaFestivos.cargaHorarioLaboral(fichero, 2027, "8X5")).contains("26/03/2027"));
		// a year or schedule type absent from the file gives an empty list, not an exception.
		assertTrue(CargaFestivos.cargaHorarioLaboral(fichero, 2030, "8x5").isEmpty());
		assertTrue(CargaFestivos.cargaHorarioLaboral(fichero, 2026, "24x7").isEmpty());
		//un fichero que no se puede leer da IOException
		try {
			CargaFestivos.cargaHorarioLaboral(fichero+".no", 2026, "8x5");
			fail();
		} catch(IOException e) {
		}
	}
}
