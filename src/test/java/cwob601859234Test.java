import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Event;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

//Drives the part as the host does: init() once, handleEv with the event numbers of its switch,
//then system event 0 to refresh the displays.
public class cwob601859234Test
{
	private cwob601859234 part;
	
	@Before
	public void start()
	{
		part = new cwob601859234();
		part.init();
	}
	
	//Hands the part these events, then refreshes and returns the text display.
	private String press(int... events)
	{
		for (int event : events)
		{
			part.handleEv(null, event);
		}
		assertTrue(part.sysEvs.contains(0));
		part.handleSysEv(new Event(null, 0, null));
		return part.texts.get("Text Display");
	}
	
	//Digit 1..7, then Decimal Digit 1 and 2.
	private int[] segments()
	{
		int[] shown = new int[9];
		for (int digit = 1; digit <= 7; digit++)
		{
			shown[digit - 1] = part.numbers.get("Digit " + digit);
		}
		shown[7] = part.numbers.get("Decimal Digit 1");
		shown[8] = part.numbers.get("Decimal Digit 2");
		return shown;
	}
	
	@Test
	public void powerOnAndOff()
	{
		assertEquals("0.0", press());
		assertEquals(Arrays.asList("Dot On"), part.pulses);
		part.pulses.clear();
		
		part.handleEv(null, 5);
		assertEquals(Arrays.asList("M Off", "Dot Off"), part.pulses);
		assertEquals("", part.texts.get("Text Display"));
		assertEquals("[10, 10, 10, 10, 10, 10, 10, 10, 10]", Arrays.toString(segments()));
		
		assertEquals("0.0", press(2));
	}
	
	@Test
	public void numberEntry()
	{
		//1 2 . 5 +/-
		assertEquals("-12.5", press(9, 10, 18, 13, 19));
		assertEquals("[10, 10, 10, 10, 11, 1, 2, 5, 0]", Arrays.toString(segments()));
	}
	
	@Test
	public void arithmeticLeftToRightAndRounded()
	{
		//2 + 3 * 4 =
		assertEquals("20.0", press(10, 20, 11, 22, 12, 34));
		//2 / 3 =
		assertEquals("0.67", press(10, 23, 11, 34));
		//9 - 4 =
		assertEquals("5.0", press(17, 21, 12, 34));
	}
	
	@Test
	public void percentOfPendingOperand()
	{
		//50 + 10 % =
		assertEquals("5.0", press(13, 8, 20, 9, 8, 24));
		assertEquals("55.0", press(34));
	}
	
	@Test
	public void reciprocalAndSquareRoot()
	{
		//4 1/x
		assertEquals("0.25", press(12, 26));
		//9 sqrt
		assertEquals("3.0", press(17, 30));
	}
	
	@Test
	public void memory()
	{
		//5 M+ 3 M+ 2 M- MR
		press(13, 35, 11, 35, 10, 36);
		assertEquals(Arrays.asList("Dot On", "M On"), part.pulses);
		assertEquals("6.0", press(37));
		
		for (int clear : new int[] {4, 7, 38})
		{
			part.pulses.clear();
			part.handleEv(null, clear);
			assertEquals(Arrays.asList("M Off"), part.pulses);
		}
		assertEquals("0.0", press(37));
		
		//2 + 3 = 7 M+ (then M-) + 1 = : the entry becomes the working value
		assertEquals("8.0", press(10, 20, 11, 34, 15, 35, 20, 9, 34));
		assertEquals("8.0", press(10, 20, 11, 34, 15, 36, 20, 9, 34));
	}
	
	@Test
	public void clearAndClearEntry()
	{
		for (int clear : new int[] {3, 6, 25, 27, 28, 29, 31, 32, 33, 39})
		{
			//7 M+ 2 + 3, C, = : operands and operation are gone, memory stays
			start();
			assertEquals("0.0", press(15, 35, 10, 20, 11, clear, 34));
			assertEquals("7.0", press(37));
		}
		
		//2 + 3 CE shows 0, then 4 = gives 2 + 4
		assertEquals("0.0", press(10, 20, 11, 40));
		assertEquals("6.0", press(12, 34));
		//CE with no entry clears the shown value
		assertEquals("0.0", press(40));
		//2 + 3 = 7 CE shows 0, then 4 + 1 = keeps the 4
		assertEquals("0.0", press(10, 20, 11, 34, 15, 40));
		assertEquals("5.0", press(12, 20, 9, 34));
	}
	
	@Test
	public void displayRefresh()
	{
		//1 2 3 4 . 5 6 7
		assertEquals("1234.567", press(9, 10, 11, 12, 18, 13, 14, 15));
		assertEquals("[10, 10, 10, 1, 2, 3, 4, 5, 6]", Arrays.toString(segments()));
		//C 3 - 5 = : the sign goes left of the first digit
		assertEquals("-2.0", press(3, 11, 21, 13, 34));
		assertEquals("[10, 10, 10, 10, 10, 11, 2, 0, 0]", Arrays.toString(segments()));
		//5000 * 5000 = is 2.5E7, shown in plain digits
		assertEquals("25000000.0", press(13, 8, 8, 8, 22, 13, 8, 8, 8, 34));
		//C 1234567.8 * 10 = is 1.2345678E7, more digits than the exponent
		assertEquals("12345678.0", press(3, 9, 10, 11, 12, 13, 14, 15, 18, 16, 22, 9, 8, 34));
	}
	
	@Test
	public void entryGuards()
	{
		//an 8th digit before a dot is dropped, digits after the dot are kept
		assertEquals("1234567.89", press(9, 10, 11, 12, 13, 14, 15, 16, 18, 16, 17));
		//a second dot is ignored
		assertEquals("1.25", press(3, 9, 18, 10, 18, 13));
		//a leading dot shows as 0.
		assertEquals("0.5", press(3, 18, 13));
		//+/- with no entry does nothing
		assertEquals("0.0", press(3, 19));
	}
	
	@Test
	public void invalidOperationsClear()
	{
		//2 + 0 1/x clears the pending addition
		assertEquals("0.0", press(10, 20, 8, 26));
		assertEquals("0.0", press(34));
		//2 + 9 +/- sqrt clears too
		assertEquals("0.0", press(10, 20, 17, 19, 30, 34));
		//7 = 50 % : with no pending operation it clears and gives 0
		assertEquals("0.0", press(15, 34, 13, 8, 24));
		assertEquals("0.0", press(34));
		//5 % 3 + 4 = : the clear leaves no operand behind
		assertEquals("7.0", press(3, 13, 24, 11, 20, 12, 34));
	}
	
	@Test
	public void nothingRefreshedWhileOff()
	{
		press(9, 10);
		part.handleEv(null, 5);
		assertEquals("", press(11, 20, 12, 34));
		assertFalse(part.numbers.containsValue(3));
	}
}
