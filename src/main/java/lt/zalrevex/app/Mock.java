/*
 * Builds a fixed, in-memory navigation menu of MenuItem objects with no network call, in the same
 * list shape the adapters take through setItems.
 */
package lt.zalrevex.app;

import java.util.ArrayList;
import java.util.List;

import lt.zalrevex.app.model.MenuItem;

public class Mock {

    /**
     * Returns a new mutable ArrayList on each call, so callers may add, remove or reorder entries
     * without affecting later calls. The sixteen entries keep their insertion order.
     */
    public static List<MenuItem> getMockMenu() {
        List<MenuItem> items = new ArrayList<>();

        // Only this first entry has an empty second argument and a non-null fourth argument. Every
        // other entry passes null there.
        items.add(new MenuItem("http://www.news-portal.example/",
                "",
                "#df3741",
                "http://www.image-host.example/wp-content/uploads/2016/03/portal-logo.jpg",
                false));
        // From here the final boolean alternates, starting with true, so eight of the fifteen
        // remaining entries carry true. Every third argument is a #RRGGBB colour string.
        items.add(new MenuItem("http://www.news-portal.example/naujausios-naujienos/", "Naujausios", "#df3741", null, true));
        items.add(new MenuItem("http://www.news-portal.example/zinios/", "Žinios", "#3161BD", null, false));
        items.add(new MenuItem("http://www.news-portal.example/katalogas/Verslas/", "Verslas", "#9043AD", null, true));
        items.add(new MenuItem("http://www.news-portal.example/katalogas/Sportas/", "Sportas", "#0C9279", null, false));
        items.add(new MenuItem("http://www.news-portal.example/katalogas/Technologijos/", "Technologijos", "#EFB400", null, true));
        items.add(new MenuItem("http://www.news-portal.example/pramogos/", "Pramogos", "#E68654", null, false));
        items.add(new MenuItem("http://www.news-portal.example/gyvenimas/", "Gyvenimas", "#73CA3A", null, true));
        items.add(new MenuItem("http://www.news-portal.example/katalogas/Laisvalaikis/", "Laisvalaikis", "#E68654", null, false));
        items.add(new MenuItem("http://www.news-portal.example/katalogas/Lietuva/", "Lietuva", "#DD3740", null, true));
        items.add(new MenuItem("http://www.news-portal.example/rubrika/nuomones-ir-komentarai/", "Nuomonės", "#E68654", null, false));
        items.add(new MenuItem("http://www.news-portal.example/katalogas/Pasaulis/", "Pasaulis", "#3160BC", null, true));
        items.add(new MenuItem("http://www.news-portal.example/katalogas/Kriminalai/", "Kriminalai", "#0C9178", null, false));
        items.add(new MenuItem("http://www.news-portal.example/katalogas/Kultura/", "Kultūra", "#FD5773", null, true));
        items.add(new MenuItem("http://www.news-portal.example/katalogas/Auto/", "Auto", "#0C9178", null, false));
        items.add(new MenuItem("http://www.news-portal.example/rubrika/reporteris/", "Skaitytojų naujienos", "#FD5773", null, true));

        return items;

    }

}
