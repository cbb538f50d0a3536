/*
 * Plain holder for one animal: its name, region id, and the drawable and raw sound resource ids.
 */
package elrobex.pl.exploreanimalsounds.objects;

public class Animal
{
    public String name;
    public int region;
    public int drawable;
    public int sound;

    public Animal(String name, int region, int drawable, int sound)
    {
        this.name = name;
        this.region = region;
        this.drawable = drawable;
        this.sound = sound;
    }
}
