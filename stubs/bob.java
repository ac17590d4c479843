// Stand-in for the host framework's base class "bob", which can't be had here.
// It keeps what a part sends so that the host (stubs/host.java, the tests) can read it:
// the system events the part asked for, the last value on each outport and the pulses in order.
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class bob
{
	//ids of the system events the part enabled
	public final Set<Integer> sysEvs = new HashSet<Integer>();
	//last text sent on each outport
	public final Map<String, String> texts = new HashMap<String, String>();
	//last number sent on each outport
	public final Map<String, Integer> numbers = new HashMap<String, Integer>();
	//pulses in the order sent
	public final List<String> pulses = new ArrayList<String>();
	
	//Asks the host to deliver system event id to handleSysEv.
	public void enableSysEv(int id)
	{
		sysEvs.add(id);
	}
	
	public void sendText(String outport, String text)
	{
		texts.put(outport, text);
	}
	
	public void sendNumber(String outport, int number)
	{
		numbers.put(outport, number);
	}
	
	public void sendPulse(String outport)
	{
		pulses.add(outport);
	}
}
