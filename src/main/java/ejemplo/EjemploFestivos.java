package ejemplo;

import java.util.Date;
import java.util.Vector;

import v2.calculos.Fecha;
import v2.cargas.CargaFestivos;
import v2.cargas.ObtieneValoresConstantes;

/*****************************************************************
 * Ejemplo de uso: muestra los dias no laborables (sabados, domingos
 * y festivos) de un anyo para un tipo de horario, leidos del fichero
 * de festivos que se encuentra en la ruta del programa.
 * 
 * Uso: EjemploFestivos anyo tipo_horario (por ejemplo: 2026 8x5)
 *****************************************************************/
public class EjemploFestivos {

	/**
	 * args[0] must parse as an int and args[1] is passed as is; missing arguments throw
	 * ArrayIndexOutOfBoundsException and a non-numeric year throws NumberFormatException.
	 */
	public static void main(String[] args) throws Exception {
		//anyo y tipo de horario pedidos
		int year=Integer.parseInt(args[0]);
		String tipo_horario=args[1];
		//ruta completa del fichero de festivos
		String fichero=ObtieneValoresConstantes.obtieneFicheroFestivos();
		//se obtienen los dias no laborables y se muestran uno por linea
		Vector<Date> dias=CargaFestivos.cargaHorarioLaboral(fichero, year, tipo_horario);
		// an empty vector prints nothing, one line per returned date otherwise.
		for(Date dia : dias)
			System.out.println(Fecha.devolverFecha(dia)+" "+Fecha.obtenerDia_de_la_SemanaCadena(dia));
	}
}
