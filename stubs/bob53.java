// Stand-in for the host framework's class "bob53", the base that parts extend.
// The part calls only what stubs/bob.java holds, so this adds nothing to it.
public class bob53 extends bob
{
}
