/*
 * Checks the generated R class against the packaged resources. Each constant must resolve to a
 * resource of the matching type and name. Inflating every layout must also yield a view for every
 * R.id constant. collectIds walks each inflated tree recursively and gathers ids into one shared
 * set before the ids are checked.
 */
package com.dralevex.game.vqs.g928;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static ints, so null serves as the receiver.
                int id = field.getInt(null);
                // For example, R.layout.activity_main must report type layout and entry
                // activity_main.
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void layoutsInflateWithEveryIdAndTheCheckBoxStyle() throws Exception {
        Set<Integer> found = new HashSet<>();
        for (Field field : R.layout.class.getFields()) {
            // Inflating with a null parent still builds the whole tree for collectIds.
            collectIds(LayoutInflater.from(context).inflate(field.getInt(null), null), found);
        }
        for (Field field : R.id.class.getFields()) {
            assertTrue(field.getName(), found.contains(field.getInt(null)));
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.vqs_register_layout, null);
        CheckBox checkBox = layout.findViewById(R.id.vqs_register_checkbox);
        // The shadow reports which drawable resource built the button image, showing the register
        // checkbox uses vqs_checkbox_style.
        assertEquals(R.drawable.vqs_checkbox_style, shadowOf(checkBox.getButtonDrawable()).getCreatedFromResId());
    }

    private static void collectIds(View view, Set<Integer> found) {
        // Views without an id are added too, since only membership of R.id values is tested.
        found.add(view.getId());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectIds(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
