/*
 * Maps an Integer key, naPolu, to fixed tables of game numbers. Each public method builds a fresh
 * array, fills it with a default, and then lets a switch on naPolu overwrite some slots before
 * returning it. The class has no fields and every call allocates its own array, so the methods
 * share no state and need no call order. parametryGry gives eleven values for each of the keys 0
 * to 41, akcja gives an eight-row, four-column grid, and the other four methods give arrays of 8
 * or 14 Integers that only a few keys change. Equal keys give equal arrays, except for the random
 * slot 5 of parametryGry.
 */
package org.belnolix.grzegorzaeSTG2Full;

/**
 * With no fields, one instance can serve any number of calls, and a caller may change a returned
 * array without affecting later results.
 */
public class ParametryGry {

	/**
	 * Returns 14 Integers that are all 0 except slot 0, which key 0 sets to 1 and key 15 sets to
	 * 5. Any other key, negative ones included, gets all zeros.
	 */
	public Integer [] technologiaCalkowita(Integer naPolu){
    	Integer[] technologiaCalkowita = new Integer[14];
   
    // A new Integer array holds null in every slot, not 0, so this loop must run before the
    // switch. Without it the 13 slots no case touches would reach callers as null and throw if
    // unboxed.
    for( int i = 0; i < technologiaCalkowita.length; i++){
	    	technologiaCalkowita[i] = 0;
	    }
    	
    
    // Switching on an Integer unboxes it, so a null key throws NullPointerException here. Keys
    // without a case skip to the return with the zero-filled array.
    switch(naPolu) {
    case(0):
    	technologiaCalkowita[0] = 1;
    	
    	break;
    // Key 15 writes the same slot as key 0, with 5 instead of 1. No key touches slots 1 to 13.
    case(15):
    	technologiaCalkowita[0] = 5;
    	break;
    	
    }
    return technologiaCalkowita;
    	
    }
    
    /**
     * Same shape and defaults as technologiaCalkowita but with its own keys: 8 puts 10 in slot 0
     * and 16 puts 15 in slot 1. Unlike the method above, a non-zero value can land outside slot 0.
     */
    public Integer [] technologiaCalkowitaCOMP(Integer naPolu){
    	Integer[] technologiaCalkowitaCOMP = new Integer[14];
  
	        // Zero-fill for the same reason as above; otherwise all 14 slots would start as null.
	        for( int i = 0; i < technologiaCalkowitaCOMP.length; i++){
		    technologiaCalkowitaCOMP[i] = 0;
	    }
        	
        
        
        // A null key throws on unboxing. Only 8 and 16 change the array, and each writes a single
        // slot, so every result has one non-zero slot or none.
        switch(naPolu) {
        case(8):
        	technologiaCalkowitaCOMP[0] = 10;
        	break;
        case(16):
        	technologiaCalkowitaCOMP[1] = 15;
        	break;
         
        }
        return technologiaCalkowitaCOMP;
        	
        }
    /**
     * Returns 11 Integers for a key. Keys 0 to 41 each have a case that rewrites all eleven slots,
     * and any other key returns the defaults set below. Slot 5 comes from Math.random on every
     * call, so two calls with the same key can differ there and nowhere else.
     */
    public Integer [] parametryGry(Integer naPolu){
    	// These locals are the defaults. For a key outside 0 to 41 the result keeps the values
    	// they hold when the array is built below, for example key 42 gives 4000, 20000, 15, 10,
    	// 15, r, 4, 4, 4, 4, 4, with r between 0 and 6.
    	Integer maxTechnologii = 15;
    	Integer maxFlotyWykrywanie = 4000;
    	Integer maxFlotyAtak = 15;
    	Integer maxPrzewidywanieAtakuProcentAtkPolem = 10;
    	Integer icomeAMO = 20000;
    	// Math.random returns a double in [0, 1), so times 7 it lies in [0, 7) and the cast
    	// truncates it to 0 through 6. For example 0.95 gives 6.65, which becomes 6. This draw
    	// reaches the result only for keys without a case, because every case draws slot 5 again.
    	Integer maxResearch = (int) (Math.random()*7);
    	// Every case from 0 to 41 replaces this default of 4 with 8, so 4 in slot 6 shows that the
    	// key had no case.
    	Integer repairSpeedCoefficient = 4;
    	Integer numberOfSimolations = 4;
    	Integer maxTauntCoefficient =4;
    	Integer maxIntellCoefficient =4;
    	Integer maxStrategyCoefficient =4;
    	// The initializer copies the current values into the array, so reassigning a local
    	// afterwards leaves the array unchanged. That is why each case below sets the locals and
    	// then writes every slot back. The slot order differs from the declaration order:
    	// maxTechnologii is declared first but lands in slot 4, icomeAMO is in slot 1, and
    	// maxResearch is in slot 5.
    	Integer[] parametryGry = {maxFlotyWykrywanie , icomeAMO , maxFlotyAtak, maxPrzewidywanieAtakuProcentAtkPolem ,  maxTechnologii, maxResearch, repairSpeedCoefficient , numberOfSimolations , maxTauntCoefficient , maxIntellCoefficient , maxStrategyCoefficient };
    	
    
    	// Cases 0 to 41 form an unbroken run, each ending in break, so none falls through. In
    	// every case slots 7 and 10 hold the same number, which steps from 2 for keys 0 to 2 to 3
    	// for keys 3 to 7, 4 for 8 to 17, 5 for 18 to 22, 6 for 23 to 31 and 7 for 32 to 41. Slots
    	// 8 and 9 also match each other in every case and never fall as the key grows.
    	switch(naPolu) 
    	{
    	// Key 0 has the largest slot-0 value in the table, 30000, more than three times the next
    	// largest, 8000 at key 31. Its slot-1 value of 60000 ties keys 3, 13, 17 and 30 for the
    	// top.
    	case(0):
    		maxFlotyWykrywanie = 30000;
     		icomeAMO = 60000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = 20;
     		maxTechnologii = 15;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 2;
     		// Keys 0 and 1 are the only keys with 0 in slots 8 and 9.
     		maxTauntCoefficient = 0;
     		maxIntellCoefficient = 0;
     		maxStrategyCoefficient = 2;
     				
     				
     		// The write-back runs in slot order. Dropping any of these lines would leave that slot
     		// at the default copied in by the initializer instead of this case's value.
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		// A fresh draw from 0 to 6, independent of the draw made when the locals were
     		// declared. This slot does not depend on the key.
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		
    		break;
    	// Key 1 has the lowest slot-3 value of any key, -20, so slot 3 is signed. Its slot 0 of
    	// 5000 is the third largest after keys 0 and 31.
    	case(1):
    		maxFlotyWykrywanie = 5000;
     		icomeAMO = 50000;
     		maxFlotyAtak = 20;
     		maxPrzewidywanieAtakuProcentAtkPolem = -20;
     		maxTechnologii = 15;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 2;
     		maxTauntCoefficient = 0;
     		maxIntellCoefficient = 0;
     		maxStrategyCoefficient = 2;
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient;     		
     		
     		break;
    	// At key 2, slots 8 and 9 first become 1, while slots 7 and 10 stay at 2 as for keys 0 and
    	// 1.
    	case(2):
    		maxFlotyWykrywanie = 4000;
     		icomeAMO = 50000;
     		maxFlotyAtak = 20;
     		maxPrzewidywanieAtakuProcentAtkPolem = -10;
     		maxTechnologii = 20;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 2;
     		maxTauntCoefficient = 1;
     		maxIntellCoefficient = 1;
     		maxStrategyCoefficient = 2;
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		
     		break;
    	// Key 3 starts the run where slots 7 and 10 are 3, which lasts through key 7. Keys 5, 8
    	// and 32 share its slot-3 value of 0.
    	case(3):
    		maxFlotyWykrywanie = 4000;
     		icomeAMO = 60000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = 0;
     		maxTechnologii = 15;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 3;
     		maxTauntCoefficient = 1;
     		maxIntellCoefficient = 1;
     		maxStrategyCoefficient = 3;
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		
     		break; 
    	// Key 4 pairs a slot-2 value of 4 with -10 in slot 3. Only key 30 has a lower slot 2, at
    	// 3.
    	case(4):
    		maxFlotyWykrywanie = 4000;
     		icomeAMO = 40000;
     		maxFlotyAtak = 4;
     		maxPrzewidywanieAtakuProcentAtkPolem = -10;
     		maxTechnologii = 10;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 3;
     		maxTauntCoefficient = 1;
     		maxIntellCoefficient = 1;
     		maxStrategyCoefficient = 3;
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		
     		break;
    	// Keys 5 and 31 share the smallest slot-4 value in the table, 5.
    	case(5):
    		maxFlotyWykrywanie = 4000;
     		icomeAMO = 40000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = 0;
     		maxTechnologii = 5;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 3;
     		maxTauntCoefficient = 1;
     		maxIntellCoefficient = 1;
     		maxStrategyCoefficient = 3;
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		
     		break;
     		
     		
    	// Slots 8 and 9 hold 2 from key 6 through key 11.
    	case(6):
    		maxFlotyWykrywanie = 4000;
     		icomeAMO = 40000;
     		maxFlotyAtak = 20;
     		maxPrzewidywanieAtakuProcentAtkPolem = 4;
     		maxTechnologii = 20;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 3;
     		maxTauntCoefficient = 2;
     		maxIntellCoefficient = 2;
     		maxStrategyCoefficient = 3;
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 	
     		
     		
     		break;
     	
    	// Key 7 is the last key with 3 in slots 7 and 10. Its slot 4 of 30 ties keys 9, 17, 22,
    	// 27, 33 and 38, and only key 26 is higher.
    	case(7):
    		maxFlotyWykrywanie = 3000;
     		icomeAMO = 30000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = -10;
     		maxTechnologii = 30;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 3;
     		maxTauntCoefficient = 2;
     		maxIntellCoefficient = 2;
     		maxStrategyCoefficient = 3;
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 	
    		     		
    		break;
    		
     	// Key 8 opens the run with 4 in slots 7 and 10, which continues through key 17.
     	case(8):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 20000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = 0;
     		maxTechnologii = 10;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 4;
     		maxTauntCoefficient = 2;
     		maxIntellCoefficient = 2;
     		maxStrategyCoefficient = 4;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		
    		
    		
     		break;
     		
     	// Key 9's slot 3 of 20 ties keys 0, 16, 19, 24, 27 and 37.
     	case(9):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 40000;
     		maxFlotyAtak = 15;
     		maxPrzewidywanieAtakuProcentAtkPolem = 20;
     		maxTechnologii = 30;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 4;
     		maxTauntCoefficient = 2;
     		maxIntellCoefficient = 2;
     		maxStrategyCoefficient = 4;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		break;
    		
    		
     	// Key 10 holds the highest slot-3 value, 30, which only keys 38 and 40 share.
     	case(10):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 30000;
     		maxFlotyAtak = 16;
     		maxPrzewidywanieAtakuProcentAtkPolem = 30;
     		maxTechnologii = 20;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 4;
     		maxTauntCoefficient = 2;
     		maxIntellCoefficient = 2;
     		maxStrategyCoefficient = 4;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		
     		break;  	
     	// Key 11 is the last key with 2 in slots 8 and 9. Its slot 3 of -6 is one of eight
     	// negative slot-3 values, at keys 1, 2, 4, 7, 11, 31, 33 and 41.
     	case(11):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 20000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = -6;
     		maxTechnologii = 15;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 4;
     		maxTauntCoefficient = 2;
     		maxIntellCoefficient = 2;
     		maxStrategyCoefficient = 4;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		
    		
    		break;
    		
     	// Slots 8 and 9 rise to 3 at key 12 and keep that value through key 17.
     	case(12):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 30000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = 4;
     		maxTechnologii = 20;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 4;
     		maxTauntCoefficient = 3;
     		maxIntellCoefficient = 3;
     		maxStrategyCoefficient = 4;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		
    		break;
    		
     	// Key 13 shares the largest slot-2 value, 40, with keys 17 and 27, and shares the largest
     	// slot-1 value, 60000, with four other keys.
     	case(13):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 60000;
     		maxFlotyAtak = 40;
     		maxPrzewidywanieAtakuProcentAtkPolem = 10;
     		maxTechnologii = 10;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 4;
     		maxTauntCoefficient = 3;
     		maxIntellCoefficient = 3;
     		maxStrategyCoefficient = 4;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 

     		break;
     	// Keys 14 and 35 hold the second-lowest slot-1 value, 15000; only key 31 is lower.
     	case(14):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 15000;
     		maxFlotyAtak = 6;
     		maxPrzewidywanieAtakuProcentAtkPolem = 10;
     		maxTechnologii = 10;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 4;
     		maxTauntCoefficient = 3;
     		maxIntellCoefficient = 3;
     		maxStrategyCoefficient = 4;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		
    		break;
    		
     	// Key 15 matches the defaults in slots 1, 2, 4, 7 and 10, with 20000, 15, 15, 4 and 4, and
     	// differs from them in slots 0, 3, 6, 8 and 9.
     	case(15):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 20000;
     		maxFlotyAtak = 15;
     		maxPrzewidywanieAtakuProcentAtkPolem = 6;
     		maxTechnologii = 15;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 4;
     		maxTauntCoefficient = 3;
     		maxIntellCoefficient = 3;
     		maxStrategyCoefficient = 4;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		break;
    		
     	// Key 16's slot 4 of 25 also appears at keys 21, 24, 32, 37 and 40.
     	case(16):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 30000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = 20;
     		maxTechnologii = 25;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 4;
     		maxTauntCoefficient = 3;
     		maxIntellCoefficient = 3;
     		maxStrategyCoefficient = 4;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		
    		break;
     	// Key 17 is the last key with 4 in slots 7 and 10 and 3 in slots 8 and 9. It combines
     	// 60000 in slot 1 with 40 in slot 2.
     	case(17):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 60000;
     		maxFlotyAtak = 40;
     		maxPrzewidywanieAtakuProcentAtkPolem = 4;
     		maxTechnologii = 30;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 4;
     		maxTauntCoefficient = 3;
     		maxIntellCoefficient = 3;
     		maxStrategyCoefficient = 4;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		break;
    		
    		
     	// Two runs change at key 18: slots 7 and 10 become 5, and slots 8 and 9 become 4.
     	case(18):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 30000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = 3;
     		maxTechnologii = 20;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 5;
     		maxTauntCoefficient = 4;
     		maxIntellCoefficient = 4;
     		maxStrategyCoefficient = 5;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		break;
    		
     	// Key 19 keeps key 18's values in slots 6 to 10.
     	case(19):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 20000;
     		maxFlotyAtak = 20;
     		maxPrzewidywanieAtakuProcentAtkPolem = 20;
     		maxTechnologii = 20;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 5;
     		maxTauntCoefficient = 4;
     		maxIntellCoefficient = 4;
     		maxStrategyCoefficient = 5;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		break;
     	// Key 20 is the only key from 18 to 22 with 2000 in slot 0; the others use 3000.
     	case(20):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 30000;
     		maxFlotyAtak = 15;
     		maxPrzewidywanieAtakuProcentAtkPolem = 10;
     		maxTechnologii = 15;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 5;
     		maxTauntCoefficient = 4;
     		maxIntellCoefficient = 4;
     		maxStrategyCoefficient = 5;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		
     		break;
     	// Key 21's slot 2 of 30 is shared with keys 24 and 40.
     	case(21):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 20000;
     		maxFlotyAtak = 30;
     		maxPrzewidywanieAtakuProcentAtkPolem = 10;
     		maxTechnologii = 25;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 5;
     		maxTauntCoefficient = 4;
     		maxIntellCoefficient = 4;
     		maxStrategyCoefficient = 5;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		break;
     	// Key 22 closes the run with 5 in slots 7 and 10.
     	case(22):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 30000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = 4;
     		maxTechnologii = 30;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 5;
     		maxTauntCoefficient = 4;
     		maxIntellCoefficient = 4;
     		maxStrategyCoefficient = 5;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		break;
    		
     	// Key 23 opens the run with 6 in slots 7 and 10, which lasts through key 31, while slots 8
     	// and 9 stay at 4 until key 27.
     	case(23):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 40000;
     		maxFlotyAtak = 14;
     		maxPrzewidywanieAtakuProcentAtkPolem = 10;
     		maxTechnologii = 20;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 6;
     		maxTauntCoefficient = 4;
     		maxIntellCoefficient = 4;
     		maxStrategyCoefficient = 6;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		
    		break;
     	case(24):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 30000;
     		maxFlotyAtak = 30;
     		maxPrzewidywanieAtakuProcentAtkPolem = 20;
     		maxTechnologii = 25;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 6;
     		maxTauntCoefficient = 4;
     		maxIntellCoefficient = 4;
     		maxStrategyCoefficient = 6;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		
     		break;
     	// Key 25 is the only key from 23 to 31 with 50000 in slot 1.
     	case(25):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 50000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = 10;
     		maxTechnologii = 15;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 6;
     		maxTauntCoefficient = 4;
     		maxIntellCoefficient = 4;
     		maxStrategyCoefficient = 6;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		
    		break;	
     	// Key 26 holds the largest slot-4 value in the table, 35, and no other key matches it.
     	case(26):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 20000;
     		maxFlotyAtak = 15;
     		maxPrzewidywanieAtakuProcentAtkPolem = 10;
     		maxTechnologii = 35;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 6;
     		maxTauntCoefficient = 4;
     		maxIntellCoefficient = 4;
     		maxStrategyCoefficient = 6;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		break;
    		
     	// Slots 8 and 9 rise to 5 at key 27 and keep that value through key 35.
     	case(27):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 30000;
     		maxFlotyAtak = 40;
     		maxPrzewidywanieAtakuProcentAtkPolem = 20;
     		maxTechnologii = 30;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 6;
     		maxTauntCoefficient = 5;
     		maxIntellCoefficient = 5;
     		maxStrategyCoefficient = 6;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient;
    		
    		break;
    		
     	case(28):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 40000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = 10;
     		maxTechnologii = 20;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 6;
     		maxTauntCoefficient = 5;
     		maxIntellCoefficient = 5;
     		maxStrategyCoefficient = 6;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		
    		
    		break;
    		
     	case(29):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 20000;
     		maxFlotyAtak = 20;
     		maxPrzewidywanieAtakuProcentAtkPolem = 6;
     		maxTechnologii = 10;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 6;
     		maxTauntCoefficient = 5;
     		maxIntellCoefficient = 5;
     		maxStrategyCoefficient = 6;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		break;
     		
     	// Key 30 has the smallest slot-2 value of any key, 3, alongside the largest slot-1 value,
     	// 60000.
     	case(30):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 60000;
     		maxFlotyAtak = 3;
     		maxPrzewidywanieAtakuProcentAtkPolem = 4;
     		maxTechnologii = 10;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 6;
     		maxTauntCoefficient = 5;
     		maxIntellCoefficient = 5;
     		maxStrategyCoefficient = 6;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		
    		break;
    		
     	// Key 31 stands out. Its slot 0 of 8000 is second only to key 0, its slot 1 of 10000 is
     	// the lowest of all keys, and its slot 4 of 5 ties key 5 for the lowest. It is also the
     	// only key that upgrade turns into all ones.
     	case(31):
     		maxFlotyWykrywanie = 8000;
     		icomeAMO = 10000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = -4;
     		maxTechnologii = 5;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 6;
     		maxTauntCoefficient = 5;
     		maxIntellCoefficient = 5;
     		maxStrategyCoefficient = 6;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		
    		break;
    		
     	// Key 32 begins the last run, with 7 in slots 7 and 10 through key 41.
     	case(32):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 20000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = 0;
     		maxTechnologii = 25;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 7;
     		maxTauntCoefficient = 5;
     		maxIntellCoefficient = 5;
     		maxStrategyCoefficient = 7;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		
    		
     		break;
     		
     	// Key 33's slot 3 of -8 is the only negative slot-3 value among keys 32 to 40.
     	case(33):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 30000;
     		maxFlotyAtak = 15;
     		maxPrzewidywanieAtakuProcentAtkPolem = -8;
     		maxTechnologii = 30;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 7;
     		maxTauntCoefficient = 5;
     		maxIntellCoefficient = 5;
     		maxStrategyCoefficient = 7;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		
    		
    		break;
    		
     	case(34):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 50000;
     		maxFlotyAtak = 20;
     		maxPrzewidywanieAtakuProcentAtkPolem = 10;
     		maxTechnologii = 20;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 7;
     		maxTauntCoefficient = 5;
     		maxIntellCoefficient = 5;
     		maxStrategyCoefficient = 7;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		
    		break;
     		
     	// Key 35 is the only key with 12 in slot 3.
     	case(35):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 15000;
     		maxFlotyAtak = 15;
     		maxPrzewidywanieAtakuProcentAtkPolem = 12;
     		maxTechnologii = 20;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 7;
     		maxTauntCoefficient = 5;
     		maxIntellCoefficient = 5;
     		maxStrategyCoefficient = 7;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
    		
    		
    		break;
    		
     	// Slots 8 and 9 reach their highest value, 6, and keep it from key 36 to key 41.
     	case(36):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 30000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = 10;
     		maxTechnologii = 15;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 7;
     		maxTauntCoefficient = 6;
     		maxIntellCoefficient = 6;
     		maxStrategyCoefficient = 7;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient;
    		break;
    		
     	case(37):
     		maxFlotyWykrywanie = 3000;
     		icomeAMO = 30000;
     		maxFlotyAtak = 15;
     		maxPrzewidywanieAtakuProcentAtkPolem = 20;
     		maxTechnologii = 25;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 7;
     		maxTauntCoefficient = 6;
     		maxIntellCoefficient = 6;
     		maxStrategyCoefficient = 7;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient;
     		break;
     		
     	case(38):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 20000;
     		maxFlotyAtak = 16;
     		maxPrzewidywanieAtakuProcentAtkPolem = 30;
     		maxTechnologii = 30;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 7;
     		maxTauntCoefficient = 6;
     		maxIntellCoefficient = 6;
     		maxStrategyCoefficient = 7;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		
     		break;
     	// Key 39 is the only key with 12 in slot 2.
     	case(39):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 20000;
     		maxFlotyAtak = 12;
     		maxPrzewidywanieAtakuProcentAtkPolem = 10;
     		maxTechnologii = 20;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 7;
     		maxTauntCoefficient = 6;
     		maxIntellCoefficient = 6;
     		maxStrategyCoefficient = 7;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 

     		break;
     		
     	case(40):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 20000;
     		maxFlotyAtak = 30;
     		maxPrzewidywanieAtakuProcentAtkPolem = 30;
     		maxTechnologii = 25;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 7;
     		maxTauntCoefficient = 6;
     		maxIntellCoefficient = 6;
     		maxStrategyCoefficient = 7;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		break;
     		
     	// Key 41 is the last case. Any key above it, or below 0, returns the defaults.
     	case(41):
     		maxFlotyWykrywanie = 2000;
     		icomeAMO = 20000;
     		maxFlotyAtak = 10;
     		maxPrzewidywanieAtakuProcentAtkPolem = -10;
     		maxTechnologii = 15;
     		repairSpeedCoefficient = 8;
     		numberOfSimolations = 7;
     		maxTauntCoefficient = 6;
     		maxIntellCoefficient = 6;
     		maxStrategyCoefficient = 7;
     		
     		parametryGry[0] = maxFlotyWykrywanie;
     		parametryGry[1] = icomeAMO;
     		parametryGry[2] = maxFlotyAtak;
     		parametryGry[3] = maxPrzewidywanieAtakuProcentAtkPolem;
     		parametryGry[4] = maxTechnologii;
     		parametryGry[5] = (int) (Math.random()*7);
        	parametryGry[6] = repairSpeedCoefficient;
        	parametryGry[7] = numberOfSimolations;
        	parametryGry[8] = maxTauntCoefficient;
        	parametryGry[9] = maxIntellCoefficient;
        	parametryGry[10] = maxStrategyCoefficient; 
     		
    		
    		
    		break;
    		
    	
    		
    		}
    	// This is the array the initializer built, so it carries the defaults when no case
    	// matched.
    	return parametryGry;
		
	}
    /**
     * Returns eight 1s for every non-null key. The switch below has no cases, so nothing changes
     * the filled array. upgrade, by contrast, starts from zeros.
     */
    public Integer [] upgradeCOMP(Integer naPolu)
    {
    	Integer [] upgradeCOMP = new Integer[8];
    	// Fills with 1, since a new Integer array starts with null in every slot.
    	for(int i = 0; i<upgradeCOMP.length; i++)
    		upgradeCOMP[i] = 1;
    	
		// Even with no cases, the switch unboxes naPolu, so a null key still throws
		// NullPointerException.
		switch(naPolu)
		{
		
		}
    	return upgradeCOMP;
    	
    }
    

    /**
     * Returns an eight-row, four-column grid for a key. Each case writes its rows in order from
     * row 0 and leaves the rest at zero. No case writes row 6 or 7, so both are zero in every
     * result. Keys 9, 39 and 41, like any key outside 0 to 40, return a grid of all zeros.
     */
    public Integer [][] akcja(Integer naPolu)
    {
    	
    // 8 actions per field, 4 values each
    int[] tab = {8,4};
    // The two-dimensional allocation creates every inner row, but each row holds nulls until the
    // loop below runs.
    Integer [][] akcja = new Integer[tab[0]][tab[1]];
   
    // Zero-fills all four columns of each row, so a column a case leaves unset, such as column 3
    // in most rows, reads as 0 and not null.
    for( int i = 0; i< akcja.length; i++){
    	akcja[i][0] = 0;
    	akcja[i][1] = 0;
    	akcja[i][2] = 0;
    	akcja[i][3] = 0;
    	
    }
    	
	    	// A null key throws here on unboxing. Across all cases, each row with 5 in column 1
	    	// has a column-2 number that no other such row uses. These numbers run from 1 at key 1
	    	// up to 74 at key 0.
	    	switch(naPolu)
	    	{
		
    		// Key 0 uses the two largest column-2 numbers among rows with 5 in column 1, 71 and
    		// 74, although it is the first case.
    		case(0):
    		akcja [0][0]=1; akcja[0][1]=5; akcja[0][2] = 71;
    		akcja [1][0]=5; akcja[1][1]=5; akcja[1][2] = 74;
    		break;

		
    		// Key 1 fills rows 0 to 4. Only row 1 sets column 3, and the other rows keep 0 there.
    		case(1):
    		akcja[0][0] = 10; akcja[0][1]=5; akcja[0][2] = 1;
    		
    		akcja[1][0] = 300; akcja[1][1]=2; akcja[1][2] = 3; akcja[1][3] = 1;
    		
    		akcja [2][0] = 301; akcja[2][1] = 5; akcja [2][2] = 2; 
    		
    		akcja[3][0] = 900; akcja[3][1]=4; akcja[3][2] = 1; 
    		akcja[4][0] = 901; akcja[4][1]=5; akcja[4][2] = 3;
    		
    		
    		break;
    		
    		
    		// Key 2's row 0 has 360 in column 0, above row 1's 345, so column 0 does not rise row
    		// by row in every case.
    		case(2):
    		akcja[0][0] = 360; akcja [0][1] = 5; akcja[0][2] = 4;
    		
    		akcja[1][0] = 345; akcja[1][1]=17; akcja[1][2] = 2; akcja[1][3] = 2;
    		
    		akcja[2][0] = 480; akcja[2][1]= 5;akcja[2][2]=5;
    		akcja[3][0] = 600; akcja[3][1]= 5;akcja[3][2]=6;
    		akcja[4][0] = 780; akcja[4][1]=4; akcja[4][2] = 2;
    		
    		break;
    
    		case(3):
    		akcja[0][0] = 10; akcja [0][1] = 5; akcja[0][2] = 7;
    		akcja[1][0] = 150; akcja[1][1]=2; akcja[1][2] = 3; akcja[1][3] = 1;
    		akcja[2][0] = 600; akcja [2][1] = 5; akcja [2][2] = 8;
    		akcja[3][0] = 601; akcja[3][1] = 6; akcja [3][2] = 1; 
    		break;
    		
    		// Key 4 fills six rows, the most any case uses, tying keys 7, 12, 28 and 40.
    		case(4):
    		akcja[0][0] = 180; akcja[0][1]=5; akcja[0][2] = 9; 
    		akcja[1][0] = 181; akcja[1][1]=3; akcja[1][2] = 1; akcja[1][3]=1;
    		akcja[2][0] = 182; akcja[2][1]=3; akcja[2][2] = 2;
    		akcja [3][0] = 800; akcja [3][1] = 5; akcja [3][2] = 11;
    		akcja [4][0] = 899; akcja [4][1] = 19; akcja [4][2] = 3; 
    		akcja [5][0] = 900; akcja [5][1] = 5; akcja [5][2] = 12;  
    		break;
    		
    		case(5):
    		akcja[0][0] = 420; akcja[0][1] = 5; akcja[0][2] = 13;
    		akcja[1][0] = 600; akcja[1][1] = 5; akcja[1][2] = 14; 
    		akcja[2][0] = 605; akcja[2][1] = 4; akcja[2][2] = 3;
    		break;
    		
    		case(6):
    		akcja[0][0] = 10; akcja [0][1] = 5; akcja[0][2] = 15;
    		akcja[1][0] = 120; akcja[1][1] = 8; akcja[1][2] = 3;
    		break;
    		
    		// Key 7 writes row 4 with 772 before row 5 with 771, and row 5 has 0 in column 1.
    		// Column 0 is therefore not in ascending order here, and column 1 can be 0 in a
    		// written row.
    		case(7):
    		akcja[0][0] = 180; akcja[0][1]=5; akcja[0][2] = 16;
    		akcja[1][0] = 540; akcja[1][1]=19; akcja[1][2] = 4;
    		akcja[2][0] = 541; akcja[2][1] = 5; akcja[2][2] = 17;
    		akcja[3][0] = 770; akcja[3][1]=5; akcja[3][2] = 18;
    		akcja[4][0] = 772; akcja[4][1]=2; akcja[4][2] = 4; akcja[4][3] = 4;
    		akcja[5][0] = 771; akcja[5][1]=0; akcja[5][2] = 1; akcja[5][3] = 6;
    		break;
    		
    		// In key 8, rows 1 and 2 both set column 3 to 3.
    		case(8):
    		akcja[0][0] = 600; akcja[0][1]=5; akcja[0][2] = 19;
    		akcja[1][0] = 601; akcja[1][1]=1; akcja[1][2] = 15; akcja[1][3] = 3;
    		akcja[2][0] = 602; akcja[2][1]=10; akcja[2][2] = 0; akcja[2][3] = 3;
    		break;

    		// Key 9 has no case, so its grid stays all zero, and key 10 follows with four rows.
    		case(10):
    		akcja[0][0] = 600; akcja[0][1]=5; akcja[0][2] = 20;
    		akcja[1][0] = 601; akcja[1][1]=4; akcja[1][2] = 5;
    		akcja[2][0] = 660; akcja[2][1]=5; akcja[2][2] = 21;
    		akcja[3][0] = 661; akcja[3][1]=10; akcja[3][2] = 0; akcja[3][3] = 4;
    		break;
    		
    		case(11):
    			akcja[0][0] = 300; akcja[0][1]=5; akcja[0][2] = 22;
        		akcja[1][0] = 301; akcja[1][1]=3; akcja[1][2] = 1; akcja[1][3] = 1;
        		akcja[2][0] = 420; akcja[2][1]=5; akcja[2][2] = 23;
        		akcja[3][0] = 421; akcja[3][1]=3; akcja[3][2] = 2; akcja[3][3] = 3;
    		break;
    		
    		// Key 12 uses six rows. Row 5 has 10 in column 1 and 0 in column 2, the same pattern
    		// as key 8 row 2, key 10 row 3 and key 15 row 4, whose column-3 values are 3, 4 and 5.
    		case(12):
    			akcja[0][0] = 180; akcja[0][1]=5; akcja[0][2] = 24;
        		akcja[1][0] = 181; akcja[1][1]=3; akcja[1][2] = 1; akcja[1][3] = 2;
        		akcja[2][0] = 420; akcja[2][1]=5; akcja[2][2] = 25;
        		akcja[3][0] = 600; akcja[3][1]=5; akcja[3][2] = 26;
        		akcja[4][0] = 601; akcja[4][1]=4; akcja[4][2] = 6;
        		akcja[5][0] = 602; akcja[5][1]=10; akcja[5][2] = 0; akcja[5][3] = 5;
    		break;
    		
    		case(13):
	    		akcja[0][0] = 15; akcja[0][1] = 5; akcja[0][2] = 27;
	    		
	    		akcja [1][0] = 120; akcja[1][1] = 22; akcja[1][2] = 1; akcja[1][3] = 2;
	    		
	    		akcja [2][0] = 540; akcja [2][1] = 5; akcja [2][2] = 28;
	    		akcja [3][0] = 541; akcja [3][1] = 4; akcja [3][2] = 7;
    		break;
    		
    		case(14):
    		akcja[0][0] = 180; akcja[0][1]=5; akcja[0][2] = 29;
    		akcja[1][0] = 181; akcja[1][1]=8; akcja[1][2] = 1; akcja[1][3] = 2;
    		break;
    		
    		case(15):
    		akcja[0][0] = 240; akcja[0][1]=5; akcja[0][2] = 30;
    		akcja[1][0] = 241; akcja[1][1]=3; akcja[1][2] = 3; akcja[1][3] = 3;
    		akcja[2][0] = 480; akcja[2][1]=5; akcja[2][2] = 31;
    		akcja [3][0] = 481; akcja[3][1]=4; akcja[3][2] = 8;
    		akcja [4][0] = 482; akcja[4][1]=10; akcja[4][2] = 0; akcja[4][3] = 5;
    		break;
    		
    		// Key 16 puts a row with 24 in column 1 ahead of its rows with 5, and its row 4 has 0
    		// in column 1.
    		case(16):
    			akcja[0][0] = 10; akcja[0][1] = 24; akcja[0][2] = 1; akcja[0][3] = 1;
    			akcja[1][0] = 11; akcja[1][1] = 5; akcja[1][2] = 32;
    			akcja[2][0] = 360; akcja[2][1] = 5; akcja[2][2] = 33;
    			akcja[3][0] = 600; akcja[3][1] = 5; akcja[3][2] = 34;
    			akcja[4][0] = 601; akcja[4][1] = 0; akcja[4][2] = 5;
    		break;
    		
    		case(17):
    		akcja[0][0] = 300; akcja[0][1]=5; akcja[0][2] = 35;
    		akcja[1][0] = 600; akcja[1][1]=5; akcja[1][2] = 36;
    		akcja[2][0] = 601; akcja[2][1]=11; akcja[2][2] = 0;
    		akcja[3][0] = 602; akcja[3][1]=6; akcja[3][2] = 2;
    		break;
    		
    		case(18):
    		akcja[0][0] = 300; akcja[0][1]=5; akcja[0][2] = 37; 
    		akcja[1][0] = 660; akcja[1][1]=5; akcja[1][2] = 38; 
    		akcja[2][0] = 661; akcja[2][1]=18; akcja[2][2] = 3; akcja[2][3] = 2;
    		break;
    		
    		case(19):
	    		akcja[0][0] = 120; akcja[0][1] = 5; akcja[0][2] = 39;
	    		
	    		akcja[1][0] = 540; akcja[1][1] = 5; akcja[1][2] = 40;
	    		// Column 2 here is 500, while the table's other column-2 values are at most 74, so
	    		// column 2 has no small fixed range.
	    		akcja[2][0] = 550; akcja[2][1] = 3; akcja[2][2] = 500; akcja[2][3] = 7;
    		break;
    		
    		case(20):
    		akcja[0][0] = 15; akcja [0][1] = 5; akcja[0][2] = 41; 
    		akcja[1][0] = 300; akcja[1][1]=23; akcja[1][2] = 1; akcja[1][3] = 4;
    		break;
    		case(21):
    		akcja[0][0] = 100; akcja[0][1]=5; akcja[0][2] = 42;
    		akcja [1][0] = 120; akcja[1][1] = 25; akcja[1][2] = 5;
    		break;
    		
    		case(22):
    		akcja[0][0] = 15; akcja[0][1]=5; akcja[0][2] = 43;
    		akcja[1][0] = 240; akcja [1][1]=23; akcja[1][2] = 1; akcja[1][3] = 4;
    		akcja[2][0] = 241; akcja[2][1]=14; akcja[2][2] = 1; akcja[2][3] = 6;
    		
    		
    		break;
    		
    		case(23):
    		akcja[0][0] = 15; akcja[0][1]=5; akcja[0][2] = 44;
    		akcja[1][0] = 16; akcja[1][1]=24; akcja[1][2] = 1; akcja[1][3] = 4;
    		break;
    		
    		case(24):
    		akcja[0][0] = 15; akcja[0][1]=5; akcja[0][2] = 45;
    		akcja[1][0] = 100; akcja [1][1] = 25; akcja [1][2] = 5; akcja[1][3] = 6;
    		break;
    		
    		case (25):
    		akcja[0][0] = 10; akcja[0][1] = 5; akcja[0][2] = 46; 
    		akcja[1][0] = 100; akcja[1][1] = 16; akcja[1][2] = 2; akcja[1][3] = 5;
    		akcja[2][0] = 300; akcja[2][1] = 5; akcja[2][2] = 47;
    		akcja[3][0] = 301; akcja[3][1] = 2; akcja[3][2] = 3; akcja[3][3] = 4;
    		break;
    		
    		case(26):
    		akcja[0][0] = 100; akcja[0][1] = 5; akcja[0][2] = 48;
    		akcja[1][0] = 101; akcja[1][1] = 25; akcja[1][2] = 2; akcja[1][3] = 5;
    		
    		break;
    		
    		case(27):
    			akcja[0][0] = 300; akcja[0][1] = 5; akcja[0][2] = 49;
    			akcja[1][0] = 301; akcja[1][1] = 3; akcja[1][2] = 2; akcja[1][3] = 5;
    		break;
    		
    		// Key 28 fills six rows, with column 0 strictly rising from 340 to 623.
    		case (28):
    			akcja[0][0] = 340; akcja[0][1] = 5; akcja[0][2] = 50; 
    			akcja[1][0] = 350; akcja[1][1] = 4; akcja[1][2] = 8;
    			akcja[2][0] = 420; akcja[2][1] = 5; akcja[2][2] = 51;
    			akcja[3][0] = 421; akcja[3][1] = 2; akcja[3][2] = 3; akcja[3][3] = 5;
    			akcja[4][0] = 622; akcja[4][1] = 5; akcja[4][2] = 52;
    			akcja[5][0] = 623; akcja[5][1] = 3; akcja[5][2] = 1; akcja[5][3] = 4;
    		break;
    		
    		case (29):
    		akcja[0][0] = 10; akcja [0][1] = 5; akcja[0][2] = 53;
    		akcja[1][0] = 720; akcja[1][1] = 5; akcja[1][2] = 54;
    		// Row 2 repeats row 1's column-0 value, 720, so column 0 can hold duplicates within
    		// one key. Key 32 does the same with 480.
    		akcja[2][0] = 720; akcja[2][1] = 16; akcja[2][2] = 1; akcja[2][3] = 6;
    		break;
    		
    		case (30):
    			akcja[0][0] = 120; akcja [0][1] = 5; akcja[0][2] = 55;
    			akcja[1][0] = 600; akcja[1][1] = 5; akcja[1][2] = 56;
	    		akcja[2][0] = 601; akcja[2][1] = 11; akcja[2][2] = 0;
    		break;
    		
    		// Key 31's only row has 0 in column 0, the same as an unused row. Here only columns 1
    		// and 2 tell a written row from an empty one.
    		case (31):
    			akcja[0][0] = 0; akcja[0][1] = 5; akcja[0][2] = 57;
    		break;
    	
			case (32):
    		akcja[0][0] = 50; akcja[0][1] = 5; akcja[0][2] = 58;
    		akcja[1][0] = 480; akcja[1][1] = 5; akcja[1][2] = 59;
    		akcja[2][0] = 480; akcja[2][1] = 12; akcja[2][2] = 5; akcja[2][3] = 2;
    		break;
    		
    		case (33):
    			akcja[0][0] = 15; akcja[0][1] = 5; akcja[0][2] = 60;
    			// Row 1 sets only columns 0 to 2, so column 3 keeps the 0 from the fill loop.
    			akcja[1][0] = 180; akcja[1][1] = 21; akcja [1][2] = 0;
    			akcja[2][0] = 181; akcja[2][1] = 5; akcja[2][2] = 61;
    		break;
    		
    		case (34):
    			akcja[0][0] = 15; akcja[0][1] = 5; akcja[0][2] = 62;
    			akcja[1][0] = 30; akcja[1][1] = 17; akcja [1][2] = 2; akcja[1][3] = 5;
    			akcja[2][0] = 420; akcja[2][1] = 16; akcja[2][2] = 2; akcja[2][3] = 2;
    		break;
    		
    		case (35):
    			akcja[0][0] = 60; akcja[0][1] = 5; akcja[0][2] = 63;
    			akcja[1][0] = 420; akcja[1][1] = 5; akcja[1][2] = 64;
    			akcja[2][0] = 480; akcja[2][1] = 19; akcja [2][2] = 9;
    			akcja[3][0] = 482; akcja[3][1] = 5; akcja[3][2] = 65;
    		break;

    		case (36):
    			akcja[0][0] = 660; akcja[0][1] = 5; akcja[0][2] = 66;
    			akcja[1][0] = 661; akcja[1][1] = 18; akcja [1][2] = 1;

    		break;

    		case (37):
    			akcja[0][0] = 30; akcja [0][1] = 5; akcja[0][2] = 67;
    			// Column 3 holds 20000 here, while every other column-3 value in the table lies
    			// between 1 and 7.
    			akcja[1][0] = 31; akcja [1][1] = 20; akcja[1][2] = 9; akcja[1][3] = 20000;
    		break;
    		
    		case (38):
    			akcja[0][0] = 360; akcja [0][1] = 5; akcja[0][2] = 68;
    			akcja[1][0] = 361; akcja [1][1] = 18; akcja [1][2] = 1;

    		break;
    		
    	// Key 40's row 0 has 0 in columns 1, 2 and 3, so it differs from an unused row only in
    	// column 0. Key 39 has no case and returns zeros.
    	case (40):
		    akcja[0][0] = 2; akcja[0][1] = 0; akcja[0][2] = 0;
		    akcja[1][0] = 4; akcja [1][1] = 5; akcja[1][2] = 69;
		    akcja[2][0] = 100; akcja[2][1] = 13; akcja[2][2] = 0;
		    akcja[3][0] = 500; akcja[3][1] = 6; akcja[3][2] = 3;
	    	akcja[4][0] = 600; akcja[4][1] = 5; akcja[4][2] = 72;
		    akcja[5][0] = 1140; akcja[5][1] = 5; akcja[5][2] = 73;
		    break;
	    }
    return akcja;
    }
    
    /**
     * Returns eight 0s for every key except 31, which gets eight 1s, the reverse of the all-ones
     * default in upgradeCOMP.
     */
    public Integer [] upgrade(Integer naPolu)
    {
    	Integer[] upgrade = new Integer[8];
    // The zero-fill replaces the nulls that a new Integer array starts with.
    for(int i = 0; i<upgrade.length; i++)
    	upgrade[i] = 0;
    
    // A null key throws NullPointerException on unboxing. Any key other than 31 leaves the zeros
    // in place.
    switch(naPolu)
	{
	case (31):
		upgrade[0] = 1; upgrade[1] = 1; upgrade[2] = 1; upgrade [3] = 1; upgrade[4] = 1; upgrade[5] = 1; upgrade[6] = 1; upgrade[7] = 1;
		break;
	
	
	}
	return upgrade;
}
    	
    }
