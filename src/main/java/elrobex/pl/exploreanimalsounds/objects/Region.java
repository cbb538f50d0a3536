package elrobex.pl.exploreanimalsounds.objects;

/**
 * id is a MyUtils.Regions id; name is what the region list and the region screen show.
 */
public class Region
{
    private int id;
    private String name;

    public Region(int id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }
}
