package v2.cargas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/*****************************************************************
 * Esta clase se encarga de hacer la adaptacion de los festivos que 
 * estan en formato .xml, que seran leidos en esta sola clase y procesados.
 *****************************************************************/
public class CargaFestivos {

	/*********************
     * Atributos
     *********************/
	//Nombres de los atributos del xml, leidos del fichero de configuracion
	private static final String ATNUMERO = ObtieneValoresConstantes.obtienePropiedad(ObtieneValoresConstantes.fichero_config,ObtieneValoresConstantes.ATNUMERO);
	/**
	 * These keys are read from the config file once, when the class is first loaded. A later
	 * change to the file is not seen, and a failed read leaves them null.
	 */
	private static final String ATTIPOHORARIO = ObtieneValoresConstantes.obtienePropiedad(ObtieneValoresConstantes.fichero_config,ObtieneValoresConstantes.ATTIPOHORARIO);
	private static final String ATDIA = ObtieneValoresConstantes.obtienePropiedad(ObtieneValoresConstantes.fichero_config,ObtieneValoresConstantes.ATDIA);
	private static final String ATMES = ObtieneValoresConstantes.obtienePropiedad(ObtieneValoresConstantes.fichero_config,ObtieneValoresConstantes.ATMES);
	
	/**
	 * cargaHorarioLaboral
	 * Carga el archivo de festivos y devuelve un Vector donde solo se incluyen los dias no laborables
	 * (Sabado, Domingo o festivo), dado un anyo y a partir del tipo de Horario introducido
	 * por parametro.
	 * 
	 * @param fichero archivo xml de festivos
	 * @param year
	 * @param tipo_horario
	 * @return Vector con solo los dias no laborables(Sabado, Domingo o festivo), en formato Date
	 * @throws IOException si no se ha podido leer el fichero de festivos
	 */
	public static Vector<Date> cargaHorarioLaboral(String fichero, int year, String tipo_horario) throws IOException {
		//La lista de festivos en formato xml que se lee
		Document xml=abrirDocumentoXML(fichero);
		//si no se ha podido leer el fichero se avisa al que llama
		if(xml==null)
			throw new IOException("No se ha podido leer el fichero de festivos '"+fichero+"'");
		//La lista que se devuelve como un vector de Date
		Vector<Date> lista=new Vector<Date>();
		//variable anyo(ano en ingles)
		int anio=0;
		//Guarda el tipo de horario
		String thorario=null;
		//Fecha en formato Gregorian que se va a ir recorriendo 
		GregorianCalendar fecha=new GregorianCalendar();
		//Se inicializa la fecha con el year introducido
		fecha.set(Calendar.YEAR,year);
		// The calendar starts at the current instant, so every field must be reset. set() defers
		// recomputation until the next get(), so setting YEAR first cannot turn a 29 February into
		// March. MONTH 0 is January.
		fecha.set(Calendar.MONTH, 0);
		fecha.set(Calendar.DAY_OF_MONTH, 01);
		fecha.set(Calendar.HOUR_OF_DAY, 0);
		fecha.set(Calendar.MINUTE, 0);
		fecha.set(Calendar.SECOND, 0);
		fecha.set(Calendar.MILLISECOND, 0);
		
		//Se obtiene el elemento root del archivo XML
		Element horarios=xml.getRootElement();
		//se guardara el anyo, donde estaran los datos de los dias en dicho anyo
		Element anyo=null;
		//se guarda el siguiente dia festivo del anyo
		Element dia=null;
		//La lista de los anyos
		List<?> anyos=horarios.getChildren();
		//Los dias de cada anyo
		List<?> dias=null;
		//iterador de los anyos
		Iterator<?> iterA=anyos.iterator();
		//iterador de los dias
		Iterator<?> iterD=null;
		//Procesar los datos
		while (iterA.hasNext()) {
			//se obtiene el elemento en cuestion(el anyo)
            anyo = (Element)iterA.next();
			//si no es anyo para ese elemento pasa al siguiente
            if (anyo instanceof Element) {
				//se obtiene el atributo numero del anyo
            	anio=Integer.parseInt(anyo.getAttributeValue(ATNUMERO));
				//se obtiene el tipo de horario
            	thorario=anyo.getAttributeValue(ATTIPOHORARIO);
				//si el year dado es igual al anyo obtenido y el horario es el mismo se empieza con el proceso
            	if(anio==year && thorario.compareToIgnoreCase(tipo_horario)==0) {
					//con los dias del anyo dado
            		dias=anyo.getChildren();
					//se saca un iterador para los dias
            		iterD=dias.iterator();
					//se toma el primer dia (se presupone que empiezan en orden)
            		dia=(Element)iterD.next();
					//mientras se lean datos de dicho anyo se ejecutara este bucle
            		while(fecha.get(Calendar.YEAR)==anio) {
						//si es dia y es festivo o es sabado o domingo se guarda el dia en el vector
            			if(dia instanceof Element) {
            				 // A day is stored if it matches the current festivo by month and day,
            				 // or if it is a Saturday or Sunday; a festivo on a weekend is stored
            				 // once. Festivos must be in ascending order, because the iterator
            				 // only advances on a match and an earlier festivo is never reached
            				 // again.
            				 if((((fecha.get(Calendar.MONTH)+1)==Integer.parseInt(dia.getAttributeValue(ATMES)) && fecha.get(Calendar.DAY_OF_MONTH)==Integer.parseInt(dia.getAttributeValue(ATDIA))) || (fecha.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY || fecha.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY))) {
         						// getTime() returns a new Date each time, so the stored entries
         						// are not affected by the later add().
         						lista.add(fecha.getTime());
        						//si la fecha es el festivo actual se pasa al siguiente festivo
        						if(iterD.hasNext() && (fecha.get(Calendar.MONTH)+1)==Integer.parseInt(dia.getAttributeValue(ATMES)) && fecha.get(Calendar.DAY_OF_MONTH)==Integer.parseInt(dia.getAttributeValue(ATDIA)))
        							dia=(Element)iterD.next();
		        			}
						}
        				//se pasa al dia siguiente (con el calendario: un dia de cambio de hora no dura 24 horas)
						fecha.add(Calendar.DAY_OF_MONTH, 1);
					}
				}
			}
		}
		// The list is in ascending date order. It is empty when no year element matches both year
		// and tipo_horario. If several match, only the first fills the list, because fecha has
		// already left the year.
		return lista;
	}
	
    /***********************************
	 * ABRIR DOCUMENTO XML
	 * @param fichero
	 * @return el documento leido, o null si no se ha podido leer
	 ***********************************/
	private static Document abrirDocumentoXML(String fichero) {
		Document xml=null;
		SAXBuilder builder=null;
		FileInputStream entrada=null;
		
		// FileNotFoundException is caught before IOException because it is a subclass. Every
		// failure returns null, which the caller turns into an IOException.
		try {
			entrada=new FileInputStream(new File(fichero));
			builder=new SAXBuilder();
			//no se resuelven entidades externas
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// The features are set on the builder before build(), which creates the parser that
			// uses them.
			xml=builder.build(entrada);
		}catch (FileNotFoundException e){
			LogFactory.getLog(CargaFestivos.class).error("NAOSLOG: No se encuentra el fichero de entrada '"+fichero+"'.\n\n"+e.toString());
			e.printStackTrace();
		}catch(JDOMException e){
			LogFactory.getLog(CargaFestivos.class).error("NAOSLOG: Se est\u00c3\u00a1n realizando acciones negligentes con el fichero XML.\n\n"+e.toString());
			e.printStackTrace();
		}catch(IOException e) {
			LogFactory.getLog(CargaFestivos.class).error("NAOSLOG: El fichero de entrada '"+fichero+"' no se encuentra o es incorrecto.\n\n"+e.toString());
			e.printStackTrace();
		}finally{
			try {
				if(entrada!=null)
					entrada.close();
			} catch(IOException e) {
				e.printStackTrace();
			}
		}
		return xml;
	}
}
