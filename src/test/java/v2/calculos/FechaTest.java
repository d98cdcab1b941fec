package v2.calculos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/*****************************************************************
 * Pruebas de Fecha: formato, partes de la fecha, nombres en
 * castellano, actualizacion y suma de horas, dias, meses...
 *****************************************************************/
public class FechaTest {

	//formato dd/mm/aaaa hh:mm:ss con el que se comparan las fechas (en la zona horaria de la maquina)
	private static final SimpleDateFormat FORMATO=new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

	@Test
	public void formateaLaFechaDeCadaTipo() throws Exception {
		// months are zero-based, so Calendar.MARCH with day 5 gives 05/03/2026.
		GregorianCalendar cal=new GregorianCalendar(2026, Calendar.MARCH, 5, 7, 8, 9);
		Date fecha=cal.getTime();
		String esperada="05/03/2026 07:08:09";
		assertEquals(esperada, new Fecha(fecha).obtenerFecha());
		// every constructor and devolverFecha overload (Date, milliseconds, Calendar,
		// GregorianCalendar) must produce the same text; the casts select the Calendar overload.
		assertEquals(esperada, new Fecha(fecha.getTime()).obtenerFecha());
		assertEquals(esperada, new Fecha((Calendar)cal).obtenerFecha());
		assertEquals(esperada, new Fecha(cal).obtenerFecha());
		assertEquals(esperada, Fecha.devolverFecha(fecha.getTime()));
		assertEquals(esperada, Fecha.devolverFecha(fecha));
		assertEquals(esperada, Fecha.devolverFecha((Calendar)cal));
		assertEquals(esperada, Fecha.devolverFecha(cal));
		//la fecha actual queda entre las lecturas del reloj de antes y de despues
		long antes=System.currentTimeMillis()/1000*1000;
		String actual=Fecha.obtenerFechaActual();
		long despues=System.currentTimeMillis();
		long leida=FORMATO.parse(actual).getTime();
		// the formatted string is the failure message, shown when it falls outside the window.
		assertTrue(actual, leida>=antes && leida<=despues);
	}

	@Test
	public void fechaDiaActualEsHoyALasCero() {
		Date hoy=Fecha.obtenerFechaDiaActual();
		Calendar reloj=Calendar.getInstance();
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(reloj.getTime())+" 00:00:00", FORMATO.format(hoy));
		//exactamente a las cero, sin milisegundos
		assertEquals(new GregorianCalendar(reloj.get(Calendar.YEAR), reloj.get(Calendar.MONTH), reloj.get(Calendar.DAY_OF_MONTH)).getTime(), hoy);
	}

	@Test
	public void devuelveLasPartesDeLaFecha() {
		//jueves 19 de marzo de 2026, el tercer jueves del mes
		Date fecha=new GregorianCalendar(2026, Calendar.MARCH, 19, 7, 8, 9).getTime();
		assertEquals(7, Fecha.devolverHoras(fecha));
		assertEquals(8, Fecha.devolverMinutos(fecha));
		assertEquals(9, Fecha.devolverSegundos(fecha));
		// devolverHora is milliseconds since midnight: (7*60+8)*60+9 = 25689 s, 25689000 ms.
		assertEquals(((7*60+8)*60+9)*1000L, Fecha.devolverHora(fecha));
		assertEquals(2026, Fecha.devolverAnyo(fecha));
		assertEquals(3, Fecha.devolverMes(fecha));
		// 2026 is not a leap year, so day of year is 31+28+19 = 78.
		assertEquals(31+28+19, Fecha.devolverDia_del_Anyo(fecha));
		assertEquals(19, Fecha.devolverDia_del_Mes(fecha));
		assertEquals(Calendar.THURSDAY, Fecha.devolverDia_de_la_Semana(fecha));
		// the Thursdays of March 2026 are 5, 12 and 19, so 19 is the third.
		assertEquals(3, Fecha.obtenerDia_de_la_Semana_en_Mes(fecha));
	}

	@Test
	public void nombraDiasYMesesEnCastellano() {
		//del lunes 16 al domingo 22 de marzo de 2026
		String[] dias={"Lunes","Martes","Miércoles","Jueves","Viernes","Sábado","Domingo"};
		for(int i=0; i<dias.length; i++)
			assertEquals(dias[i], Fecha.obtenerDia_de_la_SemanaCadena(new GregorianCalendar(2026, Calendar.MARCH, 16+i, 12, 0, 0).getTime()));
		String[] meses={"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto","Septiembre","Octubre","Noviembre","Diciembre"};
		for(int i=0; i<meses.length; i++)
			assertEquals(meses[i], Fecha.obtenerMesCadena(new GregorianCalendar(2026, i, 10, 12, 0, 0).getTime()));
	}

	@Test
	public void actualizaHoraMinutoYSegundo() {
		Date fecha=new GregorianCalendar(2026, Calendar.MARCH, 5, 7, 8, 9).getTime();
		assertEquals("05/03/2026 10:08:09", FORMATO.format(Fecha.actualizaHora(fecha, 10)));
		assertEquals("05/03/2026 07:20:09", FORMATO.format(Fecha.actualizaMinuto(fecha, 20)));
		assertEquals("05/03/2026 07:08:30", FORMATO.format(Fecha.actualizaSegundo(fecha, 30)));
	}

	@Test
	public void valorFueraDeRangoDejaLaFechaIgual() {
		Date fecha=new GregorianCalendar(2026, Calendar.MARCH, 5, 7, 8, 9).getTime();
		// out-of-range values return a date equal to the input, compared to the millisecond.
		assertEquals(fecha, Fecha.actualizaHora(fecha, -1));
		assertEquals(fecha, Fecha.actualizaHora(fecha, 25));
		assertEquals(fecha, Fecha.actualizaMinuto(fecha, -1));
		assertEquals(fecha, Fecha.actualizaMinuto(fecha, 61));
		assertEquals(fecha, Fecha.actualizaSegundo(fecha, -1));
		assertEquals(fecha, Fecha.actualizaSegundo(fecha, 61));
	}

	@Test
	public void sumaYRestaTiempo() {
		Date fecha=new GregorianCalendar(2026, Calendar.JANUARY, 31, 10, 0, 0).getTime();
		assertEquals("31/01/2026 12:00:00", FORMATO.format(Fecha.sumaHoras(fecha, 2)));
		// a negative amount subtracts.
		assertEquals("31/01/2026 09:30:00", FORMATO.format(Fecha.sumaMinutos(fecha, -30)));
		// 90 seconds carries one minute into the minutes field.
		assertEquals("31/01/2026 10:01:30", FORMATO.format(Fecha.sumaSegundos(fecha, 90)));
		// one day past 31 January rolls into February.
		assertEquals("01/02/2026 10:00:00", FORMATO.format(Fecha.sumaDias(fecha, 1)));
		// one month after 31 January is clamped to the last day of February, the 28th in 2026.
		assertEquals("28/02/2026 10:00:00", FORMATO.format(Fecha.sumaMeses(fecha, 1)));
		assertEquals("31/01/2025 10:00:00", FORMATO.format(Fecha.sumaAnyos(fecha, -1)));
	}
}
