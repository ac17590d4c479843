// Stand-in for the host program that wires parts together, which can't be had here.
// It does the host's part for the calculator part and no more: it creates cwob601859234, calls
// init(), hands it the event number of each key typed on standard input, refreshes the displays
// with system event 0 after each line and prints what the outports hold.
import java.awt.Event;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class host
{
	//event number of the part's switch for each key name
	private static final Map<String, Integer> keys = new HashMap<String, Integer>();
	
	static
	{
		keys.put("on", 1);
		keys.put("c", 3);
		keys.put("mc", 4);
		keys.put("off", 5);
		for (int digit = 0; digit <= 9; digit++)
		{
			keys.put("" + digit, 8 + digit);
		}
		keys.put(".", 18);
		keys.put("+/-", 19);
		keys.put("+", 20);
		keys.put("-", 21);
		keys.put("*", 22);
		keys.put("/", 23);
		keys.put("%", 24);
		keys.put("1/x", 26);
		keys.put("sqrt", 30);
		keys.put("=", 34);
		keys.put("m+", 35);
		keys.put("m-", 36);
		keys.put("mr", 37);
		keys.put("ce", 40);
	}
	
	public static void main(String[] args) throws Exception
	{
		cwob601859234 part = new cwob601859234();
		part.init();
		
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null)
		{
			String unknown = "";
			for (String name : line.trim().split("\\s+"))
			{
				if (keys.containsKey(name))
				{
					part.handleEv(null, keys.get(name));
				}
				else if (name.length() > 0)
				{
					unknown = unknown + " " + name;
				}
			}
			
			if (part.sysEvs.contains(0))
			{
				part.handleSysEv(new Event(null, 0, null));
			}
			
			String text = part.texts.get("Text Display");
			StringBuffer segments = new StringBuffer();
			for (int digit = 1; digit <= 7; digit++)
			{
				segments.append(segment(part, "Digit " + digit));
			}
			segments.append('.').append(segment(part, "Decimal Digit 1")).append(segment(part, "Decimal Digit 2"));
			System.out.println("text: " + (text == null ? "" : text) + " | 7-seg: [" + segments + "] | pulses: "
				+ String.join(", ", part.pulses) + (unknown.length() > 0 ? " | unknown:" + unknown : ""));
			part.pulses.clear();
		}
	}
	
	//The character a 7-segment digit shows: 10 (or nothing sent) is blank, 11 a minus.
	private static char segment(bob part, String outport)
	{
		Integer number = part.numbers.get(outport);
		if ((number == null) || (number == 10))
		{
			return ' ';
		}
		if (number == 11)
		{
			return '-';
		}
		return (char)('0' + number);
	}
}
