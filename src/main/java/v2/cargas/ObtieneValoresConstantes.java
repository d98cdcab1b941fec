package v2.cargas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Properties;

import org.apache.commons.logging.LogFactory;

/**************************************************************************************
 * Constantes con los nombres de las propiedades del fichero de configuracion,
 * y utilidades para leerlas y obtener la ruta del programa.
 **************************************************************************************/
public class ObtieneValoresConstantes {
	
    /**
     * This is only a file name; obtienePropiedad prefixes it with the program directory, so the
     * file must sit next to the jar or class folder. The constants below are property keys, each
     * equal to its own name; their values come from this file.
     */
    public static final String fichero_config = "calcula_incremento_constantes_nuevo.config";
	
	//Nombre del fichero donde se encuentra los dias festivos
	public static final String FICHERO_FESTIVOS = "FICHERO_FESTIVOS";
	
	//Posibles atributos que se puede encontrar el xml de festivos
	//atributo del año tanto en el xml de la carga de los festivos como en el config (archivo de propiedades)
	public static final String ATNUMERO= "ATNUMERO";
	//atributo de si es festivo la fecha
	public static final String ATFESTIVO = "ATFESTIVO";
	//atributo de si es laborable la fecha
	public static final String ATLABORABLE = "ATLABORABLE";
	//Valores del atributo anterior
	public static final String ATLABORABLE_SI = "ATLABORABLE_SI";
	public static final String ATLABORABLE_NO = "ATLABORABLE_NO";
	//atributo de la hora que se trabaja en la fecha
	public static final String ATHORARIO="ATHORARIO";
	//atributo del tipo de horario de ese año (atributo del archivo de propiedades tb)
	public static final String ATTIPOHORARIO = "ATTIPOHORARIO";
	//atributos de dia y mes que se usa para la comparacion
	public static final String ATDIA = "ATDIA";
	public static final String ATMES = "ATMES";
	
	//Atributos del valor del atributo ATTIPOHORARIO en el archivo de configuracion (archivo de propiedades)
	public static final String HORARIO_8x5 = "HORARIO_8x5";
	public static final String HORARIO_24x7 = "HORARIO_24x7";
	public static final String JORNADA_INTENSIVA = "JORNADA_INTENSIVA";
	
	//Atributos de hora y minuto, inicio (a leer en el archivo de propiedades)
	public static final String HORA_ENTRADA_8x5 = "HORA_ENTRADA_8x5";
	public static final String MINUTO_ENTRADA_8x5 = "MINUTO_ENTRADA_8x5";
	//atributos de hora y minuto, final (a leer en el archivo de propiedades)
	public static final String HORA_SALIDA_8x5 = "HORA_SALIDA_8x5";
	public static final String MINUTO_SALIDA_8x5 = "MINUTO_SALIDA_8x5";
	
	//Atributos de hora y minuto, inicio (a leer en el archivo de propiedades) (8x5 pero jueves y viernes)
	public static final String HORA_ENTRADA_8x5_JV = "HORA_ENTRADA_8x5_JV";
	public static final String MINUTO_ENTRADA_8x5_JV = "MINUTO_ENTRADA_8x5_JV";
	//atributos de hora y minuto, final (a leer en el archivo de propiedades)
	public static final String HORA_SALIDA_8x5_JV = "HORA_SALIDA_8x5_JV";
	public static final String MINUTO_SALIDA_8x5_JV = "MINUTO_SALIDA_8x5_JV";
	
	
	//Atributos de hora y minuto, inicio (a leer en el archivo de propiedades)
	public static final String HORA_ENTRADA_24x7 = "HORA_ENTRADA_24x7";
	public static final String MINUTO_ENTRADA_24x7 = "MINUTO_ENTRADA_24x7";
	//atributos de hora y minuto, final (a leer en el archivo de propiedades)
	public static final String HORA_SALIDA_24x7 = "HORA_SALIDA_24x7";
	public static final String MINUTO_SALIDA_24x7 = "MINUTO_SALIDA_24x7";
	
	//Atributos para saber el numero de horas
	public static final String HORAS_8x5="HORAS_8x5";
	public static final String HORAS_8x5_JV="HORAS_8x5_JV";
	public static final String HORAS_24x7="HORAS_24x7";
	public static final String HORAS_INTENSIVA="HORAS_INTENSIVA";
	
	//Atributos para la jornada intensiva
	public static final String HORA_ENTRADA_INTENSIVA="HORA_ENTRADA_INTENSIVA";
	public static final String MINUTO_ENTRADA_INTENSIVA="MINUTO_ENTRADA_INTENSIVA";
	//atributos de hora y minuto, final (a leer en el archivo de propiedades)
	public static final String HORA_SALIDA_INTENSIVA="HORA_SALIDA_INTENSIVA";
	public static final String MINUTO_SALIDA_INTENSIVA="MINUTO_SALIDA_INTENSIVA";
	
	//Separador usado entre los valores del coeficiente
	public static final String SEPARADOR = "SEPARADOR";
	
	//Valores iniciales y finales de la jornada intensiva
    public static final String FECHA_INICIAL_JORNADA_INTENSIVA = "FECHA_INICIAL_JORNADA_INTENSIVA";
    public static final String FECHA_FINAL_JORNADA_INTENSIVA = "FECHA_FINAL_JORNADA_INTENSIVA";
	
	/***********************************************************************
     * Funcion que devuelve el valor de la propiedad del archivo que se da
     * @param fichero nombre del archivo, relativo a la ruta del programa
     * @param propiedad
     * @return el valor de la propiedad, o null si no se ha podido leer
     *************************************************************************/
    public static String obtienePropiedad(String fichero, String propiedad) {
    	//valor de la propiedad buscada
        String valor=null;
        String dir=null;
		//Cargar de propiedades
        Properties settings = new Properties();
        // The file is opened and parsed on every call with no caching, so each property read costs
        // a full file read.
        InputStream entrada=null;
        try {
        	// dir always ends with '/' through putBarsInPath, so plain concatenation gives a
        	// usable path. A backslash path also gets '/' appended, and File accepts the mixed
        	// separators.
        	dir=devuelveRutaActual();
            fichero=dir+fichero;
            entrada=new FileInputStream(new File(fichero));
            settings.load(entrada);
            // getProperty returns null when the key is absent, the same result as when the file
            // cannot be read, so callers cannot tell the two apart.
            valor=settings.getProperty(propiedad);
        }catch(FileNotFoundException e) {
    		LogFactory.getLog(ObtieneValoresConstantes.class).error("NAOSLOG: Fichero '"+fichero_config+"' erroneo o inexistente. "+e.toString());
    		e.printStackTrace();
    	}catch (IOException e) {
    		LogFactory.getLog(ObtieneValoresConstantes.class).error("NAOSLOG: Fichero '"+fichero_config+"' incorrecto. "+e.toString());
    		e.printStackTrace();
        }finally {
        	// Closing in finally releases the stream even after a failed load; a failure while
        	// closing is only printed.
        	try{
        		if(entrada!=null)
        			entrada.close();
        	}catch(IOException e) {
        		e.printStackTrace();
        	}
        }
       
        //se devuelve el valor de la propiedad (null si no se ha podido leer)
        return valor; 
    }
    
    /**************************************************************************************
     * Funcion que obtiene la ruta real de la carpeta donde se encuentra el jar o clase
     * del programa.
     * Los ficheros que se leen han de estar en ese mismo directorio.
     * @return ruta actual del programa 
     *************************************************************************************/
    public static String devuelveRutaActual() {
    	//se toma el origen de la clase (codesource)
    	File ruta=new File(URI.create(ObtieneValoresConstantes.class.getProtectionDomain().getCodeSource().getLocation().toString()));
    	
        //le quitamos la ruta del 'archivo' y nos quedamos con el directorio que lo contiene (que es el que nos interesa)
    	ruta=ruta.getParentFile();
    	
        //devolvemos la ruta del directorio que contiene el 'archivo'
        return putBarsInPath(ruta.getAbsolutePath());
    
  }
  
  /*********************************************************************************
   * devuelveDirectorioActual
   * Devuelve el directorio que contiene el jar o la carpeta de clases de esta clase
   **********************************************************************************/
  public String devuelveDirectorioActual() {
    // getClass() resolves to the runtime class, so for a subclass loaded from another jar this
    // returns that jar's folder. The static devuelveRutaActual always uses this class. A jar
    // location gives the folder holding the jar, and a class-folder location gives its parent
    // folder.
    File ruta = new File(URI.create(getClass().getProtectionDomain().getCodeSource().getLocation().toString()));
    //le quitamos la ruta del 'archivo' y nos quedamos con el directorio que lo contiene (que es el que nos interesa)
    ruta=ruta.getParentFile();
    //devolvemos la ruta del directorio que contiene el 'archivo'
    return putBarsInPath(ruta.getAbsolutePath());
  }
  
  /** **********************************************
   * putBarsInPath
   * Pone las barras al final de la ruta directorio si no la tiene
   * @param path
   * @return path
   ************************************************/
  public static String putBarsInPath(String path) {
	  //el path entrante es la ruta a un directorio por eso dejo la siguiente barra al final de la ruta
      //si no existe al final esta barra se la pongo yo.
      if(path.substring(path.length()-1, path.length()).compareToIgnoreCase("/")!=0)
      	path=path+'/';
      //devuelvo el path terminado en barra
      return path;
  }
  
  /** ***********************************************************
   * obtieneFicheroFestivos
   * @return ruta completa donde se encuentra el archivo de festivos
   * @see #obtienePropiedad
   **************************************************************/
  public static String obtieneFicheroFestivos() {
	  //nombre del fichero de festivos
      String festivos = obtienePropiedad(fichero_config,FICHERO_FESTIVOS);
      //Obtenemos el directorio actual
      String dir = devuelveRutaActual();
      //Agregamos el directorio actual al fichero seleccionado
      festivos = dir + festivos;
      //Devolvemos el fichero con el path actualizado
      return festivos;
  }
}
