/*
 * Checks the numeric ids of two nested groups in ResourceIds. Sorted alphabetically by name, each
 * group's public field values must rise strictly from a fixed first id to a fixed last id, and six
 * named ids are pinned to exact values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

public class ResourceIdsTest {

    /** Ids rise in the alphabetical order of the names, one per field, inside the group's range. */
    private static void assertRising(Class<?> group, int first, int last) throws IllegalAccessException {
        Field[] fields = group.getFields();
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        // Starting one below first lets the first id equal first; the later check then requires
        // that it does.
        int previous = first - 1;
        for (Field field : fields) {
            int id = field.getInt(null);
            assertTrue(field.getName(), id > previous && id <= last);
            previous = id;
        }
        // An empty group fails here with an index error rather than passing.
        assertEquals(first, fields[0].getInt(null));
        // Requiring the last value to equal last, together with strict rise, fixes both ends of
        // the group's range.
        assertEquals(last, previous);
    }

    @Test
    public void idsRiseByNameInSeparateRangesWithStaticBlockIdsInTheirGaps() throws IllegalAccessException {
        assertRising(ResourceIds.StringIds.class, 2131755008, 2131755139);
        assertRising(ResourceIds.DrawableIds.class, 2131230727, 2131231187);
        // These pins catch a shift inside the range that the rising check alone would allow.
        assertEquals(2131755112, ResourceIds.StringIds.mr_controller_collapse_group);
        assertEquals(2131755114, ResourceIds.StringIds.mr_controller_expand_group);
        assertEquals(2131755122, ResourceIds.StringIds.mr_system_route_name);
        assertEquals(2131755123, ResourceIds.StringIds.mr_user_route_category_name);
        assertEquals(2131231107, ResourceIds.DrawableIds.mr_group_collapse);
        assertEquals(2131231108, ResourceIds.DrawableIds.mr_group_expand);
    }
}
