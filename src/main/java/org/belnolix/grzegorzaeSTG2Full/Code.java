package org.belnolix.grzegorzaeSTG2Full;

/**
 * Turns a numeric device ID into a check number of at most six digits: each digit is rewritten, a
 * quarter of the ID is added and only the leading digits are kept.
 */
public class Code {

	public int obliczKOD(int id_Device)
	{
		Integer id = id_Device;
		int wielkosc = id.toString().length();
		
		Integer[] tabelaLiczb = new Integer[wielkosc];
		
		String calosc = id.toString();
		
		int param1 = 0;
		String caloscTekstu="";
		
		while (param1<wielkosc)
		{
			// A char minus 47 gives the digit plus one. For 564380, halving and adding the
			// position gives 344585, and adding 564380/4 = 141095 gives 485680.
			tabelaLiczb[param1]=calosc.charAt(param1)-47;
			tabelaLiczb[param1] = tabelaLiczb[param1].intValue()*1/2+param1;
			caloscTekstu = caloscTekstu+tabelaLiczb[param1].toString();
			param1=param1+1;
		}
		
		Long longZmienna = Long.parseLong(caloscTekstu)+(id_Device/4);

		String koniecKodu;
		if (wielkosc >= 6)
		{
			koniecKodu = longZmienna.toString().substring(0,6);
		}
		else
		{
			koniecKodu = longZmienna.toString().substring(0,wielkosc);
		}
		
		int wLiczbie = Integer.parseInt (koniecKodu);

		return wLiczbie; 
	}
}
