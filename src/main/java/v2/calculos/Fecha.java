package v2.calculos;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/*****************************************************************
 * Convertidor de fechas que pasa de fecha a 
 * dia de la semana, mes, segundos, etc..
 * Con esta clase podremos modificar fechas incrementando o 
 * decrementando las horas, minutos, segundos, dias, meses y anyos.
 * 
 * Constructores:
 * Fecha(Date fecha) - inicia los valores con el valor de fecha dado
 * Fecha(long fecha) - inicia los valores con el valor de fecha dado
 * Fecha(GregorianCalendar fecha) - inicia los valores con el valor de fecha dado
 * Fecha(Calendar fecha) - inicia los valores con el valor de fecha dado
 *****************************************************************/
public class Fecha {

	/*********************
	 * Atributos
	 *********************/
	//Guarda el dia de la fecha que se obtiene
	private int dia;
	//Guarda el mes de la fecha que se obtiene
	private int mes;
	//Guarda el anyo de la fecha que se obtiene
	private int anyo;
	//Guarda la hora de la fecha que se obtiene
	private int hora;
	//Guarda el minuto de la fecha
	private int minuto;
	//Guarda el segundo de la fecha que se obtiene
	private int segundo;
	//Guarda todos los valores en un solo campo como String
	private String fecha;
	
	/*********************
	 * CONSTRUCTORES
	 *********************/
	//OPCION 1: Constructor recibiendo la fecha en tipo Date
	public Fecha(Date fecha) {
		//Dar el formato 00 a los elementos,
		//hacer que los digitos menores a 10 tengan un 0 delante
		DecimalFormat df=new DecimalFormat("00");
		
		//pasar fecha (tipo Date) a GregorianCalendar
		GregorianCalendar cFecha=new GregorianCalendar();
		// Fields are read in the JVM default time zone, so the same instant gives other values
		// under another default zone. A null Date makes setTime throw NullPointerException.
		cFecha.setTime(fecha);
		
		//obtener los valores del GregorianCalendar
		this.dia=cFecha.get(GregorianCalendar.DAY_OF_MONTH);
		// MONTH is zero-based (January = 0), so 1 is added to give 1-12. Every place in this class
		// that reads MONTH for output does the same.
		this.mes=cFecha.get(GregorianCalendar.MONTH)+1;
		this.anyo=cFecha.get(GregorianCalendar.YEAR);
		this.hora=cFecha.get(GregorianCalendar.HOUR_OF_DAY);
		this.minuto=cFecha.get(GregorianCalendar.MINUTE);
		this.segundo=cFecha.get(GregorianCalendar.SECOND);
		
		//Formatear la fecha
		this.fecha=df.format(dia)+"/"+df.format(mes)+"/"+anyo+" "+
				 df.format(hora)+":"+df.format(minuto)+":"+df.format(segundo);
	}
	
	//OPCION 2: Constructor recibiendo la fecha en tipo long
	public Fecha(long fecha) {
		//Dar el formato 00 a los elementos,
		//hacer que los digitos menores a 10 tengan un 0 delante
		DecimalFormat df=new DecimalFormat("00");
		
		//pasar fecha (tipo long) a GregorianCalendar
		GregorianCalendar cFecha=new GregorianCalendar();
		// The long is milliseconds since the Unix epoch; negative values give earlier dates.
		cFecha.setTime(new Date(fecha));
		
		//obtener los valores del GregorianCalendar
		this.dia=cFecha.get(GregorianCalendar.DAY_OF_MONTH);
		this.mes=cFecha.get(GregorianCalendar.MONTH)+1;
		this.anyo=cFecha.get(GregorianCalendar.YEAR);
		this.hora=cFecha.get(GregorianCalendar.HOUR_OF_DAY);
		this.minuto=cFecha.get(GregorianCalendar.MINUTE);
		this.segundo=cFecha.get(GregorianCalendar.SECOND);
		
		//Formatear la fecha
		this.fecha=df.format(dia)+"/"+df.format(mes)+"/"+anyo+" "+
				 df.format(hora)+":"+df.format(minuto)+":"+df.format(segundo);
		
	}
	
	//OPCION 3: Constructor recibiendo la fecha en tipo GregorianCalendar
	public Fecha(GregorianCalendar fecha) {
		//Dar el formato 00 a los elementos,
		//hacer que los digitos menores a 10 tengan un 0 delante
		DecimalFormat df=new DecimalFormat("00");
		
		//el GregorianCalendar es igual al pasado por parametro
		GregorianCalendar cFecha=fecha;
		
		//obtener los valores del GregorianCalendar
		this.dia=cFecha.get(GregorianCalendar.DAY_OF_MONTH);
		// The caller's calendar is used directly, not copied, so values are read in that
		// calendar's own time zone. devolverFecha(GregorianCalendar) instead copies only the
		// instant and reads it in the default zone.
		this.mes=cFecha.get(GregorianCalendar.MONTH)+1;
		this.anyo=cFecha.get(GregorianCalendar.YEAR);
		this.hora=cFecha.get(GregorianCalendar.HOUR_OF_DAY);
		this.minuto=cFecha.get(GregorianCalendar.MINUTE);
		this.segundo=cFecha.get(GregorianCalendar.SECOND);
		
		//Formatear la fecha
		this.fecha=df.format(dia)+"/"+df.format(mes)+"/"+anyo+" "+
				 df.format(hora)+":"+df.format(minuto)+":"+df.format(segundo);
	}
	
	//OPCION 4: Constructor recibiendo la fecha en tipo Calendar
	public Fecha(Calendar fecha) {
		//Dar el formato 00 a los elementos,
		//hacer que los digitos menores a 10 tengan un 0 delante
		DecimalFormat df=new DecimalFormat("00");
		
		//Castear el Calendar a GregorianCalendar
		GregorianCalendar cFecha=(GregorianCalendar)fecha;
		
		//obtener los valores del GregorianCalendar
		this.dia=cFecha.get(GregorianCalendar.DAY_OF_MONTH);
		// The cast throws ClassCastException for any Calendar that is not a GregorianCalendar,
		// such as one from Calendar.getInstance() under a locale that selects another calendar
		// system.
		this.mes=cFecha.get(GregorianCalendar.MONTH)+1;
		this.anyo=cFecha.get(GregorianCalendar.YEAR);
		this.hora=cFecha.get(GregorianCalendar.HOUR_OF_DAY);
		this.minuto=cFecha.get(GregorianCalendar.MINUTE);
		this.segundo=cFecha.get(GregorianCalendar.SECOND);
		
		//Formatear la fecha
		this.fecha=df.format(dia)+"/"+df.format(mes)+"/"+anyo+" "+
				 df.format(hora)+":"+df.format(minuto)+":"+df.format(segundo);
	}
	
	 /*********************
     * FUNCIONES EN TIEMPO DE EJECUCION
     *********************/
	/**
	 * obtenerFecha()
	 * Funcion que devuelve la fecha, que esta preparada para ser presentada
	 * en formato dd/mm/aaaa hh:mm:ss
	 * 
	 * La fecha se obtendra llamando al constructor con los parametros adecuados
	 * @return el String donde se ha guardado la fecha formateada
	 */
	public String obtenerFecha() {
		// The text is fixed when the constructor runs and nothing in the class changes it
		// afterwards.
		return fecha;
	}

	/**
	 * obtenerFechaActual()
	 * Obtiene la fecha actual y la devuelve como
	 * una fecha de tipo String.
	 * @return un String con la fecha actual
	 */
	public static String obtenerFechaActual() {
		// DecimalFormat("00") pads to two digits but never truncates, and the year is not padded.
		// For example, 5 March 2009 09:07:03 gives "05/03/2009 09:07:03", and year 987 prints as
		// "987". Milliseconds are dropped.
		String fecha="";
		//Dar el formato 00 a los elementos,
		//hacer que los digitos menores a 10 tengan un 0 delante
		DecimalFormat df=new DecimalFormat("00");
		//pasar fecha (tipo Date) a GregorianCalendar
		GregorianCalendar cFecha=new GregorianCalendar();
		// All six fields come from this one calendar, so the clock is read only once. Values
		// cannot mix two instants, such as a minute rolling over between reads.
		cFecha.setTime(new Date());
		
		//Formatear la fecha
		fecha=df.format(cFecha.get(GregorianCalendar.DAY_OF_MONTH))+"/"+
					df.format(cFecha.get(GregorianCalendar.MONTH)+1)+"/"+
					cFecha.get(GregorianCalendar.YEAR)+" "+
					df.format(cFecha.get(GregorianCalendar.HOUR_OF_DAY))+":"+
					df.format(cFecha.get(GregorianCalendar.MINUTE))+":"+
					df.format(cFecha.get(GregorianCalendar.SECOND));
		return fecha;
	}

	/**
	 * obtenerFechaDiaActual
	 * Obtiene la fecha actual en Date con la hora puesta a 00:00:00
	 * @return la fecha en formato Date
	 */
	public static Date obtenerFechaDiaActual() {
		GregorianCalendar fechaActual=new GregorianCalendar();
        fechaActual.setTime(new Date());
        fechaActual.set(GregorianCalendar.HOUR_OF_DAY,0);
        fechaActual.set(GregorianCalendar.MINUTE,0);
        fechaActual.set(GregorianCalendar.SECOND,0);
        // Milliseconds must be zeroed too. Otherwise the Date would not equal the midnight dates
        // built by CargaFestivos.cargaHorarioLaboral, which also zeroes them.
        fechaActual.set(GregorianCalendar.MILLISECOND,0);
        return fechaActual.getTime();
	}
	
	/**
     * devolverFecha()
     * Devuelve la fecha en milesimas de segundo o ms, en formato String
     * con el formato dd/mm/aaaa hh:mm:ss
     * 
     * @param fechaMilSeg fecha en formato long
     * @return la fecha pasada en tipo String
     */
    public static String devolverFecha(long fechaMilSeg) {
        String fecha="";
        //Dar el formato 00 a los elementos,
        //hacer que los digitos menores a 10 tengan un 0 delante
        DecimalFormat df=new DecimalFormat("00");

        //pasar fecha (tipo long) a GregorianCalendar
        GregorianCalendar cFecha=new GregorianCalendar();
        cFecha.setTime(new Date(fechaMilSeg));

        //Formatear la fecha
        fecha=df.format(cFecha.get(GregorianCalendar.DAY_OF_MONTH))+"/"+
                    df.format(cFecha.get(GregorianCalendar.MONTH)+1)+"/"+
                    cFecha.get(GregorianCalendar.YEAR) +" "+
                    df.format(cFecha.get(GregorianCalendar.HOUR_OF_DAY))+":"+
                    df.format(cFecha.get(GregorianCalendar.MINUTE))+":"+
                    df.format(cFecha.get(GregorianCalendar.SECOND));
        return fecha;
    }
    
    /**
     * devolverFecha()
     * Devuelve la fecha dada como Date en formato String
     * con el formato dd/mm/aaaa hh:mm:ss
     * 
     * @param fechaDate fecha en formato Date
     * @return la fecha pasada en tipo String
     */
    public static String devolverFecha(Date fechaDate) {
        String fecha="";
        //Dar el formato 00 a los elementos,
        //hacer que los digitos menores a 10 tengan un 0 delante
        DecimalFormat df=new DecimalFormat("00");

        //pasar fecha (tipo Date) a GregorianCalendar
        GregorianCalendar cFecha=new GregorianCalendar();
        // A null Date throws NullPointerException here.
        cFecha.setTime(fechaDate);

        //Formatear la fecha
        fecha=df.format(cFecha.get(GregorianCalendar.DAY_OF_MONTH))+"/"+
                    df.format(cFecha.get(GregorianCalendar.MONTH)+1)+"/"+
                    cFecha.get(GregorianCalendar.YEAR)+" "+
                    df.format(cFecha.get(GregorianCalendar.HOUR_OF_DAY))+":"+
                    df.format(cFecha.get(GregorianCalendar.MINUTE))+":"+
                    df.format(cFecha.get(GregorianCalendar.SECOND));
        
        return fecha;
    }
	
   /**
    * devolverFecha()
    * Devuelve la fecha dada como Calendar en formato String
    * con el formato dd/mm/aaaa hh:mm:ss
    * 
    * @param fechaCalendar fecha en formato Calendar
    * @return la fecha pasada en tipo String
    */
    public static String devolverFecha(Calendar fechaCalendar) {
        String fecha="";
        //Dar el formato 00 a los elementos,
        //hacer que los digitos menores a 10 tengan un 0 delante
        DecimalFormat df=new DecimalFormat("00");

        //pasar fecha (tipo Calendar) a GregorianCalendar
        GregorianCalendar cFecha=new GregorianCalendar();
        // Only the instant is copied, so the argument's time zone and calendar system are ignored.
        // Any Calendar subclass is accepted here, unlike the Fecha(Calendar) constructor.
        cFecha.setTime(fechaCalendar.getTime());

        //Formatear la fecha
        fecha=df.format(cFecha.get(GregorianCalendar.DAY_OF_MONTH))+"/"+
                    df.format(cFecha.get(GregorianCalendar.MONTH)+1)+"/"+
                    cFecha.get(GregorianCalendar.YEAR)+" "+
                    df.format(cFecha.get(GregorianCalendar.HOUR_OF_DAY))+":"+
                    df.format(cFecha.get(GregorianCalendar.MINUTE))+":"+
                    df.format(cFecha.get(GregorianCalendar.SECOND));
        
        return fecha;
    }
    
    /**
    * devolverFecha()
    * Devuelve la fecha dada como GregorianCalendar en formato String
    * con el formato dd/mm/aaaa hh:mm:ss
    * 
    * @param fechaGCalendar fecha en formato GregorianCalendar
    * @return la fecha pasada en tipo String
    */
    public static String devolverFecha(GregorianCalendar fechaGCalendar) {
        String fecha="";
        //Dar el formato 00 a los elementos,
        //hacer que los digitos menores a 10 tengan un 0 delante
        DecimalFormat df=new DecimalFormat("00");

        //copiar la fecha en un nuevo GregorianCalendar
        GregorianCalendar cFecha=new GregorianCalendar();
        // Copying the instant leaves the argument untouched and shows it in the default time zone,
        // not in the argument's own zone.
        cFecha.setTime(fechaGCalendar.getTime());

        //Formatear la fecha
        fecha=df.format(cFecha.get(GregorianCalendar.DAY_OF_MONTH))+"/"+
                    df.format(cFecha.get(GregorianCalendar.MONTH)+1)+"/"+
                    cFecha.get(GregorianCalendar.YEAR)+" "+
                    df.format(cFecha.get(GregorianCalendar.HOUR_OF_DAY))+":"+
                    df.format(cFecha.get(GregorianCalendar.MINUTE))+":"+
                    df.format(cFecha.get(GregorianCalendar.SECOND));
        
        return fecha;
    }
    
    /**
     * devolverHoras()
     * Devuelve la hora de la fecha dada como entero
     * @param fecha de la que se quiere obtener la hora
     * @return la hora en forma numerica
     */
    public static int devolverHoras(Date fecha) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // HOUR_OF_DAY is 0-23, not the 0-11 of HOUR.
        return calendario.get(Calendar.HOUR_OF_DAY);
    }
    
    /**
     * devolverMinutos()
     * Devuelve los minutos de la fecha dada como entero
     * @param fecha de la que se quiere obtener los minutos
     * @return los minutos en forma numerica
     */
    public static int devolverMinutos(Date fecha) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        return calendario.get(Calendar.MINUTE);
    }
    
    /**
     * devolverSegundos
     * Devuelve los segundos de la fecha dada como entero
     * @param fecha de la que se quiere obtener los segundos
     * @return los segundos en forma numerica
     */
    public static int devolverSegundos(Date fecha) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        return calendario.get(Calendar.SECOND);
    }
    
    /**
     * devolverHora()
     * Devuelve la hora del dia (horas, minutos y segundos) de la fecha dada
     * como milisegundos
     * @param fecha de la que se quiere obtener la hora
     * @return la hora del dia en milisegundos
     */
    public static long devolverHora(Date fecha) {
        long horas=0;
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // Gives the time of day as milliseconds since local midnight, with the Date's own
        // milliseconds left out. For example, 10:30:15 gives 36,000,000 + 1,800,000 + 15,000 =
        // 37,815,000. The maximum is 86,399,000, which fits in an int, so the int products cannot
        // overflow before widening.
        horas=calendario.get(Calendar.HOUR_OF_DAY)*60*60*1000;
        horas+=calendario.get(Calendar.MINUTE)*60*1000;
        horas+=calendario.get(Calendar.SECOND)*1000;
        
        return horas;
    }
    
    /**
     * devolverAnyo()
     * Devuelve el anyo de la fecha dada como int
     * @param fecha de la que se quiere obtener el anyo
     * @return el anyo en forma numerica(con 4 digitos)
     */
    public static int devolverAnyo(Date fecha) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // YEAR counts within the era, so dates before year 1 return a positive number (1 BC gives
        // 1).
        return calendario.get(Calendar.YEAR);
    }
     
    /**
     * devolverMes()
     * Devuelve el mes de la fecha dada como int
     * @param fecha de la que se quiere obtener el mes
     * @return el mes en forma numerica (del 1 al 12)
     */
    public static int devolverMes(Date fecha) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        return calendario.get(Calendar.MONTH)+1;
    }
    
    /**
     * devolverDia_del_Anyo()
     * Devuelve el dia del anyo de la fecha dada como int
     * @param fecha de la que se quiere obtener el dia
     * @return el dia en forma numerica
     */
    public static int devolverDia_del_Anyo(Date fecha) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // The result is 1-365, or up to 366 in a leap year.
        return calendario.get(Calendar.DAY_OF_YEAR);
    }
    
    /**
     * devolverDia_del_Mes
     * Devuelve el dia del mes de la fecha dada como int
     * @param fecha de la que se quiere obtener el dia
     * @return el dia en forma numerica
     */
    public static int devolverDia_del_Mes(Date fecha) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        return calendario.get(Calendar.DAY_OF_MONTH);
    }
    
    /**
     * devolverDia_de_la_Semana
     * Devuelve el dia de la semana de la fecha dada como int 
     * @param fecha de la que se quiere obtener el dia
     * @return el dia en forma numerica (del 1 al 7)
     */
    public static int devolverDia_de_la_Semana(Date fecha) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // 1 = Sunday through 7 = Saturday, fixed by the Calendar constants and independent of the
        // locale's first day of the week.
        return calendario.get(Calendar.DAY_OF_WEEK);
    }
    
    /**
     * obtenerDia_de_la_Semana_en_Mes
     * Devuelve el numero de dia de la semana que esta en el mes (primer
     * domingo, segundo lunes ...)
     * @param fecha de la que se quiere obtener el dia
     * @return el dia en forma numerica (del 1 al 5)
     */
    public static int obtenerDia_de_la_Semana_en_Mes(Date fecha) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // Counts 7-day blocks from the 1st: days 1-7 give 1, 8-14 give 2, and 29-31 give 5. The
        // 10th is therefore the second of its weekday.
        return calendario.get(Calendar.DAY_OF_WEEK_IN_MONTH);
    }
    
    /**
     * obtenerDia_de_la_SemanaCadena
     * Devuelve el dia de la semana de la fecha dada como un
     * String. Si se produce un error sera Ninguno
     * @param fecha de la que se quiere obtener el dia
     * @return el dia de la semana (lunes, martes...)
     */
    public static String obtenerDia_de_la_SemanaCadena(Date fecha) {
        GregorianCalendar calendario=new GregorianCalendar();
        String dia="";
        calendario.setTime(fecha);
        // "Ninguno" is returned only if DAY_OF_WEEK falls outside SUNDAY..SATURDAY, which the
        // Gregorian calendar does not produce.
        switch(calendario.get(Calendar.DAY_OF_WEEK)) {
            case GregorianCalendar.SUNDAY:
                dia="Domingo";
                break;
            case GregorianCalendar.MONDAY:
                dia="Lunes";
                break;
            case GregorianCalendar.TUESDAY:
                dia="Martes";
                break;
            case GregorianCalendar.WEDNESDAY:
                dia="Miércoles";
                break;
            case GregorianCalendar.THURSDAY:
                dia="Jueves";
                break;
            case GregorianCalendar.FRIDAY:
                dia="Viernes";
                break;
            case GregorianCalendar.SATURDAY:
                dia="Sábado";
                break;
            default:
                dia="Ninguno";
                break;    
        }
        return dia;
    }
    
    /**
     * obtenerMesCadena
     * Devuelve el mes de la fecha dada como un String.
     * Si se produce un error sera Ninguno.
     * @param fecha de la que se quiere obtener el mes
     * @return el mes (enero, febrero, marzo ...)
     */
    public static String obtenerMesCadena(Date fecha) {
        GregorianCalendar calendario=new GregorianCalendar();
        String mes="";
        calendario.setTime(fecha);
        // MONTH is compared with the zero-based constants, so no +1 is added here. The default
        // covers only values outside JANUARY..DECEMBER.
        switch(calendario.get(Calendar.MONTH)) {
            case GregorianCalendar.JANUARY:
                mes="Enero";
                break;
            case GregorianCalendar.FEBRUARY:
                mes="Febrero";
                break;
            case GregorianCalendar.MARCH:
                mes="Marzo";
                break;
            case GregorianCalendar.APRIL:
                mes="Abril";
                break;
            case GregorianCalendar.MAY:
                mes="Mayo";
                break;
            case GregorianCalendar.JUNE:
                mes="Junio";
                break;
            case GregorianCalendar.JULY:
                mes="Julio";
                break;
            case GregorianCalendar.AUGUST:
                mes="Agosto";
                break;
            case GregorianCalendar.SEPTEMBER:
                mes="Septiembre";
                break;
            case GregorianCalendar.OCTOBER:
                mes="Octubre";
                break;
            case GregorianCalendar.NOVEMBER:
                mes="Noviembre";
                break;
            case GregorianCalendar.DECEMBER:
                mes="Diciembre";
                break;
            default:
                mes="Ninguno";
                break;
        }
        return mes;
    }
    
    /**
     * actualizaHora
     * Modifica la hora de la fecha dada y devuelve el
     * resultado en un objeto Date
     * @param fecha que se quiere modificar
     * @param nueva_hora la nueva hora para la fecha (0-24)
     * @return la misma fecha pasada como parametro con diferente hora
     */
    public static Date actualizaHora(Date fecha, int nueva_hora) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // Outside 0-24 the date is returned unchanged and no error is raised. The result is always
        // a new Date, never the argument itself.
        if(nueva_hora>=0 && nueva_hora<=24)
            calendario.set(Calendar.HOUR_OF_DAY, nueva_hora);
        return calendario.getTime();
    }
    
    /**
     * actualizaMinuto
     * Modifica los minutos de la fecha dada y devuelve el
     * resultado en un objeto Date
     * @param fecha que se quiere modificar
     * @param nuevo_minuto los nuevos minutos para la fecha (0-60)
     * @return la misma fecha pasada como parametro con nuevos minutos
     */
    public static Date actualizaMinuto(Date fecha, int nuevo_minuto) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // Outside 0-60 the minutes are left as they were. Seconds and milliseconds are always
        // kept.
        if(nuevo_minuto>=0 && nuevo_minuto<=60)
            calendario.set(Calendar.MINUTE, nuevo_minuto);
        return calendario.getTime();
    }
    /**
     * actualizaSegundo
     * Modifica los segundos de la fecha dada y devuelve el
     * resultado en un objeto Date
     * @param fecha que se quiere modificar
     * @param nuevo_segundo los nuevos segundos para la fecha (0-60)
     * @return la misma fecha pasada como parametro con nuevos segundos
     */
    public static Date actualizaSegundo(Date fecha, int nuevo_segundo) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // Outside 0-60 the seconds are left as they were. Milliseconds are always kept.
        if(nuevo_segundo>=0 && nuevo_segundo<=60)
            calendario.set(Calendar.SECOND, nuevo_segundo);
        return calendario.getTime();
    }
    
    /**
     * sumaHoras
     * Suma o resta a la fecha el numero de horas indicado
     * @param fecha sin modificar
     * @param horas a sumar a la fecha dada
     * @return la fecha modificada con horas sumadas o restadas
     */
    public static Date sumaHoras(Date fecha, int horas) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // HOUR and HOUR_OF_DAY behave the same in add(). Hours are added as elapsed time, so
        // across a clock change the wall-clock hour shifts by the change.
        calendario.add(Calendar.HOUR,horas);
        return calendario.getTime();
    }
    
    /**
     * sumaMinutos
     * Suma o resta a la fecha los minutos indicados
     * @param fecha sin modificar 
     * @param minutos a sumar a la fecha dada
     * @return la fecha modificada con minutos sumados o restados
     */
    public static Date sumaMinutos(Date fecha, int minutos) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // Negative values subtract, and the overflow carries into the hour and day, e.g. 10:45 +
        // 90 gives 12:15.
        calendario.add(Calendar.MINUTE,minutos);
        return calendario.getTime();        
    }
    
    /**
     * sumaSegundos
     * Suma o resta a la fecha los segundos indicados
     * @param fecha sin modificar
     * @param segundos a sumar a la fecha dada
     * @return la fecha modificada con segundos sumados o restados
     */
    public static Date sumaSegundos(Date fecha, int segundos) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // Seconds are added as elapsed time; the milliseconds of the date are kept.
        calendario.add(Calendar.SECOND,segundos);
        return calendario.getTime(); 
    }
    
    /**
     * sumaDias
     * Suma o resta a una fecha el numero de dias que se indique.
     * @param fecha sin modificar
     * @param dias que se quiere sumar o restar
     * @return Date fecha modificada con los dias sumados o restados
     */
    public static Date sumaDias(Date fecha, int dias) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // Adding to DAY_OF_YEAR carries across the end of the year (31 December + 1 gives 1
        // January). It keeps the local time of day across a clock change, unlike adding 24 hours.
        calendario.add(Calendar.DAY_OF_YEAR, dias);
        return calendario.getTime();
    }
    
    /**
     * sumaMeses
     * Suma o resta a una fecha el numero de meses que se indique
     * @param fecha sin modificar
     * @param meses que se quiere sumar o restar
     * @return la fecha modificada con meses sumados o restados
     */
    public static Date sumaMeses(Date fecha, int meses) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // When the target month is shorter, the day is clamped: 31 January + 1 gives the last day
        // of February (28 or 29).
        calendario.add(Calendar.MONTH, meses);
        return calendario.getTime();
    }
    
    /**
     * sumaAnyos
     * Suma o resta a una fecha el numero de anyos que se indique
     * @param fecha sin modificar
     * @param anyos que se quiere sumar o restar
     * @return la fecha modificada con anyos sumados o restados
     */
    public static Date sumaAnyos(Date fecha, int anyos) {
        GregorianCalendar calendario=new GregorianCalendar();
        calendario.setTime(fecha);
        // 29 February + 1 year gives 28 February of the following year.
        calendario.add(Calendar.YEAR,anyos);
        return calendario.getTime();
    }
}
