import java.awt.Event;

//it is like a subclass of bob, with the modifications I want
public class cwob601859234 extends bob53
{
	//keeps entered digits
	private String entered = "";
	//is the displayed number negative?
	private boolean negative = false;
	//calculations
	private double value1 = 0.0, value2 = 0.0;
	//memory
	private double M = 0.0;
	//is there a value in first and second inputs?
	private boolean value1Set = false, value2Set = false;
	//is there a value in memory?
	private boolean Mset = false;
	//was the power button pressed?
	private boolean calcOn = false;
	//chosen arithmetic operation, if any
	private int operation = -1;
	
	//In the handler function, we receive 
	//a particular event "ev" and then we 
	//decide what to do for that event. 
	//It is basically one large switch-case statement. 
	//You call different input port functions inside 
	//different switch cases based on what you want 
	//to do when that particular event is received. 
	public void handleEv(bob source, int ev)
	{
		switch(ev)
		{
			case 1: inport_On(); break;
			case 2: inport_On(); break;
			case 3: inport_C(); break;
			case 4: inport_Mclear(); break;
			case 5: inport_Off(); break;
			case 6: inport_C(); break;
			case 7: inport_Mclear(); break;
			case 8: inport_0(); break;
			case 9: inport_1(); break;
			case 10: inport_2(); break;
			case 11: inport_3(); break;
			case 12: inport_4(); break;
			case 13: inport_5(); break;
			case 14: inport_6(); break;
			case 15: inport_7(); break;
			case 16: inport_8(); break;
			case 17: inport_9(); break;
			case 18: inport_Dot(); break;
			case 19: inport_Negate(); break;
			case 20: inport_Plus(); break;
			case 21: inport_Minus(); break;
			case 22: inport_Multiply(); break;
			case 23: inport_Divide(); break;
			case 24: inport_Percent(); break;
			case 25: inport_C(); break;
			case 26: inport_Invert(); break;
			case 27: inport_C(); break;
			case 28: inport_C(); break;
			case 29: inport_C(); break;
			case 30: inport_Sqrt(); break;
			case 31: inport_C(); break;
			case 32: inport_C(); break;
			case 33: inport_C(); break;
			case 34: inport_Equals(); break;
			case 35: inport_Mplus(); break;
			case 36: inport_Mminus(); break;
			case 37: inport_Mrecall(); break;
			case 38: inport_Mclear(); break;
			case 39: inport_C(); break;
			case 40: inport_CE(); break;
		}
	}
	
	//Initialize the object. 
	public void init()
	{
		//Enable the handleSysEv(Event ev) 
		//function to receive system event 0, 
		//which refreshes the display. 
		enableSysEv(0);
		
		//Call the ON function, so the calc displays something
		inport_On();
	}

	//Go into POWER ON state.
	public void inport_On()
	{
		//Reset
		inport_C();
		// On power-on calcOn is still false here, so sendM sends no M Off pulse.
		inport_Mclear();
		
		//Turn on
		calcOn = true;
		
		//Display the idle form
		sendDot(true);
	}
	
	//Enter POWER OFF state.
	public void inport_Off()
	{
		//Reset
		inport_C();
		// This runs while calcOn is still true, so the M Off pulse is sent.
		inport_Mclear();
		
		//Send OFF outports
		sendDot(false);
		// calcOn must be cleared after sendDot(false); cleared first, sendDot would suppress the
		// Dot Off pulse.
		calcOn = false;
		
		//Clear the display and power off
		sendDigit(1,"",0,false);
		// An empty string with dot 0 makes every position blank (code 10).
		sendDigit(2,"",0,false);
		sendDigit(3,"",0,false);
		sendDigit(4,"",0,false);
		sendDigit(5,"",0,false);
		sendDigit(6,"",0,false);
		sendDigit(7,"",0,false);
		// The default of 10 blanks the decimal digits; a normal refresh uses 0 instead.
		sendDecimalNumber(1,"",0,10);
		sendDecimalNumber(2,"",0,10);
		sendDisplayText("");
	}
	
	//Enters a zero to the last entered number.
	public void inport_0()
	{
		enter(0);
	}
	
	//Enters a one to the last entered number.
	public void inport_1()
	{
		enter(1);
	}
	
	//Enters a two to the last entered number.
	public void inport_2()
	{
		enter(2);
	}
	
	//Enters a three to the last entered number.
	public void inport_3()
	{
		enter(3);
	}
	
	//Enters a four to the last entered number.
	public void inport_4()
	{
		enter(4);
	}
	
	//Enters a five to the last entered number.
	public void inport_5()
	{
		enter(5);
	}
	
	//Enters a six to the last entered number.
	public void inport_6()
	{
		enter(6);
	}
	
	//Enters a seven to the last entered number.
	public void inport_7()
	{
		enter(7);
	}
	
	//Enters a eight to the last entered number.
	public void inport_8()
	{
		enter(8);
	}
	
	//Enters a nine to the last entered number.
	public void inport_9()
	{
		enter(9);
	}
	
	//Entry digit handler.
	//Appends the digit given by exDigit to the entered number if it
	//already contains a '.' or has fewer than 7 characters.
	private void enter(int exDigit)
	{
		//Only add the number if the 7 digit limit was not reached
		if ((dotPosition(entered) >= 0) || (entered.length() < 7))
		{
			// A 7-character cap applies only before a dot is typed; once a dot exists, digits are
			// appended without limit.
			entered += exDigit;
		}
	}
	
	//Enters a '.' to the last entered number if there isn't already one.
	public void inport_Dot()
	{
		//Only add if the string doesn't already contain a dot
		if (dotPosition(entered) == -1)
		{
			//If first digit, add 0.
			if (entered.length() == 0)
			{
				// A leading dot becomes "0." so the text always parses with Double.valueOf and
				// shows a digit left of the dot.
				entered = "0.";
			}
			else
			{
				entered += ".";
			}
		}
	}
	
	//Returns the position of the last '.' in the given string, or -1 if none
	private int dotPosition(String in)
	{
		int dot;
		for(dot=in.length()-1; dot>=0; dot--)
		{
			if (in.charAt(dot) == '.')
			{
				break;
			}
		}
		// The loop leaves dot at -1 when no '.' is found, so -1 means "no dot".
		return dot;
	}
	
	//Negates the last entered number.
	public void inport_Negate()
	{
		//Negate the number if there is one
		if (entered.length() > 0)
		{
			// The sign is kept apart from the digits, so entered is always unsigned and every
			// parse multiplies by -1 or 1.
			negative = !negative;
		}
	}
	
	//Enter the corresponding operation.
	public void inport_Plus()
	{
		operationEnter(0);
	}
	
	//Enter the corresponding operation.
	public void inport_Minus()
	{
		operationEnter(1);
	}
	
	//Enter the corresponding operation.
	public void inport_Multiply()
	{
		operationEnter(2);
	}
	
	//Enter the corresponding operation.
	public void inport_Divide()
	{
		operationEnter(3);
	}
	
	//If there is a value1 set and an operation is to be done,
	//then this sets the percentage of value1 as value2.
	//Otherwise, the program clears itself first.
	public void inport_Percent()
	{
		//If there is no operation, clear
		if ((operation == -1) || !value1Set)
		{
			inport_C();
		}
		
		//value1 and the entry should already be set
		if (entered.length() > 0)
		{
			// With no pending operation or value1, the clear above empties everything, and the
			// percentage becomes 0.
			value2 = (negative ? -1 : 1) * Double.valueOf(entered).doubleValue();
			
			//value2 is now set, clear entry area
			entered = "";
			negative = false;
		}
		else
		{
			value2 = value1;
		}
		
		// For example, 50 + 10 % gives value2 = 50 * 10 / 100 = 5, so Equals gives 55. With no
		// entry it is value1 * value1 / 100.
		value2 = (value1 * value2) / 100.0;
		//After the clear above there is no operation for value2
		value2Set = (operation != -1);
	}
	
	//Enters operation into the working value. If value2 is set,
	//then the current operation is executed. Otherwise, the entered
	//number is set as value1.
	private void operationEnter(int exOperation)
	{
		//If a number is entered, set the operand (value1, value2)
		if (entered.length() > 0)
		{
			// An entry becomes the second operand only when a first operand and an operation are
			// both waiting; otherwise it replaces value1.
			if (value1Set && (operation != -1))
			{
				value2 = (negative ? -1 : 1) * Double.valueOf(entered).doubleValue();
				value2Set = true;
			}
			else
			{
				value1 = (negative ? -1 : 1) * Double.valueOf(entered).doubleValue();
				value1Set = true;
			}
			
			entered = "";
			negative = false;
		}
		
		//if value1 and value2 are both set, calculate the result
		if (value2Set)
		{
			// This chains operations, so 2 + 3 * first computes 5 into value1 before storing the
			// new operation.
			executeOperation();
		}
		
		//Set the operation
		operation = exOperation;
	}
	
	//Inverts the last entered number,
	//or else inverts the working value if one is set.
	public void inport_Invert()
	{
		if (entered.length() > 0)
		{
			double last = (negative ? -1 : 1) * Double.valueOf(entered).doubleValue();
			
			//Only if not zero
			if (last == 0.0)
			{
				inport_C();
				return;
			}
			
			last = 1.0 / last;
			
			// A result goes to value1 only while no operation is pending and no value2 exists;
			// otherwise it goes to value2.
			if (!value2Set && (operation <= -1))
			{
				value1 = last;
				value1Set = true;
			}
			else
			{
				value2 = last;
				value2Set = true;
			}
			
			entered = "";
			negative = false;
		}
		else
		{
			if (!value2Set && (operation <= -1))
			{
				//Only if not zero
				if (value1 == 0.0)
				{
					inport_C();
					return;
				}
				
				value1 = 1.0 / value1;
				value1Set = true;
			}
			else
			{
				//Only if not zero
				if (value2 == 0.0)
				{
					inport_C();
					return;
				}
				
				value2 = 1.0 / value2;
				value2Set = true;
			}
		}
	}
	
	//Performs a squire root operation. If there is an entered
	//nuber, this is sqrt'ed. Otherwise value1 or value2 is
	//sqrt'ed, depending on whether another operation is need to
	//be done.
	public void inport_Sqrt()
	{
		if (entered.length() > 0)
		{
			double last = Double.valueOf(entered).doubleValue();
			
			//Only if non-negative or entered negative 0.0
			if (negative && (last != 0.0))
			{
				inport_C();
				return;
			}
			
			last = Math.sqrt(last);
		
			if (!value2Set && (operation <= -1))
			{
				value1 = last;
				value1Set = true;
			}
			else
			{
				value2 = last;
				value2Set = true;
			}
			
			entered = "";
			negative = false;
		}
		else
		{
			if (!value2Set && (operation <= -1))
			{
				//Only if non-negative
				if (value1 < 0.0)
				{
					inport_C();
					return;
				}
				
				value1 = Math.sqrt(value1);
				value1Set = true;
			}
			else
			{
				//Only if non-negative
				if (value2 < 0.0)
				{
					inport_C();
					return;
				}
				
				value2 = Math.sqrt(value2);
				value2Set = true;
			}
		}
	}
	
	//Executes the operation inside enter with operation = -1
	public void inport_Equals()
	{
		// Passing -1 runs any pending operation and then leaves no operation chosen.
		operationEnter(-1);
		entered = "";
		negative = false;
		value2Set = false;
	}
	
	//Adds the value to the memory. If a number is entered,
	//this entire number is added.
	//Otherwise the last value used in an operation is added.
	public void inport_Mplus()
	{
		double toAdd = 0;
		
		if (entered.length() > 0)
		{
			//entered, add entered
			toAdd = (negative ? -1 : 1) * Double.valueOf(entered).doubleValue();
			
			//value1 or value2 gets set, as in operationEnter
			if (!value1Set || (operation == -1))
			{
				value1 = toAdd;
				value1Set = true;
			}
			else
			{
				value2 = toAdd;
				value2Set = true;
			}
			
			entered = "";
			negative = false;
		}
		else if (value2Set)
		{
			//value2, add value2
			toAdd = value2;
		}
		else if (value1Set)
		{
			//value1, add value1
			toAdd = value1;
		}
		
		// With nothing entered and no value set, toAdd stays 0, yet memory is still marked as set
		// below.
		M += toAdd;
		
		if (!Mset)
		{
			Mset = true;
			sendM(true);
		}
	}
	
	//Subtracts the value to the memory. If a number is entered,
	//this entire number is subtracted.
	//Otherwise the last value used in an operation is subtracted.
	public void inport_Mminus()
	{
		double toSubtract = 0;
		
		if (entered.length() > 0)
		{
			//entered, subtract entered
			toSubtract = (negative ? -1 : 1) * Double.valueOf(entered).doubleValue();
			
			//value1 or value2 gets set, as in operationEnter
			if (!value1Set || (operation == -1))
			{
				value1 = toSubtract;
				value1Set = true;
			}
			else
			{
				value2 = toSubtract;
				value2Set = true;
			}
			
			entered = "";
			negative = false;
		}
		else if (value2Set)
		{
			//value2, subtract value2
			toSubtract = value2;
		}
		else if (value1Set)
		{
			//value1, subtract value1
			toSubtract = value1;
		}
		
		M -= toSubtract;
		
		if (!Mset)
		{
			Mset = true;
			sendM(true);
		}
	}
	
	//The currently stored memory becomes the working value.
	public void inport_Mrecall()
	{
		if (!value2Set && (operation <= -1))
		{
			value1 = M;
			value1Set = true;
		}
		else
		{
			value2 = M;
			value2Set = true;
		}
		
		entered = "";
		negative = false;
	}
	
	//Clears the memory.
	public void inport_Mclear()
	{
		M = 0;
		Mset = false;
		sendM(false);
	}
	
	//Clears value1, value2, the entry and any operation.
	public void inport_C()
	{
		operation = -1;
		value2 = 0.0;
		value1 = 0.0;
		value2Set = false;
		value1Set = false;
		entered = "";
		negative = false;
		//C does not clear memory, Mclear does
	}
	
	//Clear the currently entered number. If none is entered, then
	//the value displayed should be cleared (eg. clear value1 or value2).
	public void inport_CE()
	{
		if (entered.length() > 0)
		{
			entered = "";
			negative = false;
			
			//Reset value2 when value1 and an operation are set, else value1
			if (value1Set && (operation != -1))
			{
				value2 = 0.0;
				// Marking value2 as a set zero makes the display show 0 instead of falling back to
				// value1.
				value2Set = true;
			}
			else
			{
				value1 = 0.0;
			}
		}
		else
		{
			if (!value2Set)
			{
				//If there is no value2, clear value1
				value1 = 0.0;
				value1Set = false;
			}
			value2 = 0.0;
			value2Set = false;
		}
	}
	
	//Does the operation.
	private void executeOperation()
	{
		double result = 0.0;
		if (operation == 0)
		{
			//Plus
			result = value1 + value2;
		}
		else if (operation == 1)
		{
			//Minus
			result = value1 - value2;
		}
		else if (operation == 2)
		{
			//Multiply
			result = value1 * value2;
		}
		else if (operation == 3)
		{
			//Divide
			result = value1 / value2;
		}
		
		value1 = result;
		value2Set = false;
	}
	
	//Handles system event 0, which refreshes the text
	//display and the 7 segment display
	public void handleSysEv(Event evt)
	{
		if(evt.id == 0)
		{
			if (!calcOn)
			{
				return;
			}
			
			boolean neg = false;
			String toDisplay;
			
			if (entered.length() > 0)
			{
				toDisplay = entered;
				neg = negative;
			}
			else
			{
				//Retrieve the value to be displayed
				if (value2Set)
				{
					//Round to 2
					toDisplay = "" + (Math.round(100*value2)/100.0);
				}
				else if (value1Set)
				{
					//Round to 2
					toDisplay = "" + (Math.round(100*value1)/100.0);
				}
				else
				{
					// With no entry and no value, the display shows zero.
					toDisplay = "0.0";
				}
				
				//Check if the result is negative
				if (toDisplay.charAt(0) == '-')
				{
					neg = true;
					// The '-' is stripped so that reformat and the digit outputs only ever see
					// digits and a dot.
					toDisplay = toDisplay.substring(1);
				}
			}
			
			//Need to remove E notation if any and put in dot if none
			toDisplay = reformat(toDisplay);
			
			//Display on screen
			sendDisplayText((neg ? "-" : "") + toDisplay);
			//Display on 7 seg
			//Find where the dot should be in the entry
			int dot = dotPosition(toDisplay);
			if (dot < 0)
			{
				dot = toDisplay.length();
			}
			
			//Display the digits
			sendDigit(1, toDisplay, dot, neg);
			sendDigit(2, toDisplay, dot, neg);
			sendDigit(3, toDisplay, dot, neg);
			sendDigit(4, toDisplay, dot, neg);
			sendDigit(5, toDisplay, dot, neg);
			sendDigit(6, toDisplay, dot, neg);
			sendDigit(7, toDisplay, dot, neg);
			
			//Display the decimal digits
			sendDecimalNumber(1, toDisplay, dot, 0);
			sendDecimalNumber(2, toDisplay, dot, 0);
		}
	}
	
	//Displays the given string on the text display.
	private void sendDisplayText(String toDisplay)
	{
		sendText("Text Display", toDisplay);
	}
	
	//Displays the digit at position digit of the 7 segment display.
	//This is based on the given number and negative if the digit
	//is negative. Position dot is the location of the dot or put
	//a fake dot at the end.
	private void sendDigit(int digit, String number, int dot, boolean negative)
	{
		//Get the digit from the entered number
		int position = 8 - digit;
		// Position 1 is the digit just left of the dot and position 7 the leftmost. For example,
		// "123.45" with dot 3 puts '3' on Digit 7, '2' on Digit 6 and '1' on Digit 5.
		int send;
		
		//if there is a digit there
		if (dot - position >=0)
		{
			//get it
			send = number.charAt(dot - position) - '0';
		}
		else
		{
			//if there is a number and this is its negative digit
			if (negative && (dot - position == -1))
			{
				// Code 11 shows the minus sign in the first empty position left of the number;
				// code 10 leaves the position blank.
				send = 11;
			}
			else
			{
				send = 10; //send nothing
			}
		}
		
		//send the digit
		switch(digit)
		{
		case 1:
			sendNumber("Digit 1", send);
			break;
		case 2:
			sendNumber("Digit 2", send);
			break;
		case 3:
			sendNumber("Digit 3", send);
			break;
		case 4:
			sendNumber("Digit 4", send);
			break;
		case 5:
			sendNumber("Digit 5", send);
			break;
		case 6:
			sendNumber("Digit 6", send);
			break;
		case 7:
			sendNumber("Digit 7", send);
			break;
		}
	}
	
	//Displays the decimal number to the right of the dot
	private void sendDecimalNumber(int digit, String number, int dot, int defaultNumber)
	{
		// Decimal digit 1 is the character right after the dot. For example, "123.45" sends 4 and
		// 5.
		int send = defaultNumber;
		
		//if there is a digit there
		if (dot + digit < number.length())
		{
			//get it
			send = number.charAt(dot + digit) - '0';
		}
			
		//send the decimal digit
		if (digit == 1)
		{
			sendNumber("Decimal Digit 1", send);
		}
		else
		{
			sendNumber("Decimal Digit 2", send);
		}
	}
	
	//Fixes the given string to include a dot or changes E notation to a number.
	private String reformat(String number)
	{
		int exponentSpot = number.indexOf("E", 0);
		if (exponentSpot >= 0)
		{
			// Only a non-negative exponent is expected here: rounded values are multiples of 0.01
			// or zero, and those print without E notation below 1e7.
			int exponent = Integer.parseInt(number.substring(exponentSpot+1));
		
			//Drop the dot and the exponent, keeping only the digits
			number = number.substring(0,1) + number.substring(2,exponentSpot);
			
			// For example, "1.2345E7" gives digits "12345" with exponent 7, padded with zeros to
			// "12345000". "1.23456789E7" instead gives "12345678.9".
			if (number.length() <= exponent)
			{
				while (number.length() <= exponent)
				{
					number += "0";
				}
			}
			else
			{
				number = number.substring(0,exponent+1) + "." + number.substring(exponent+1,number.length());
			}
		}
		
		if (dotPosition(number) == -1)
		{
			//No dot, add one
			number += ".";
		}
		
		// This makes a result such as "12345000." end as "12345000.0".
		if (number.charAt(number.length()-1) == '.')
		{
			//Ends in a dot, add a 0
			number += "0";
		}
		
		return number;
	}
	
	//Sends the dot outport on or off or nothing if it is the wrong
	//time to send it.
	private void sendDot(boolean send)
	{
		// Dot and M pulses are sent only while powered on, so the order of power-state changes
		// decides which pulses go out.
		if (calcOn)
		{
			if (send)
			{
				sendPulse("Dot On");
			}
			else
			{
				sendPulse("Dot Off");
			}
		}
	}
	
	//Sends the M outport on or off or nothing if it is the wrong
	//time to send it.
	private void sendM(boolean send)
	{
		if (calcOn)
		{
			if (send)
			{
				sendPulse("M On");
			}
			else
			{
				sendPulse("M Off");
			}
		}
	}
}
