/*
 * Barrier block whose collision shape is class_259.method_1077 only for entities of type
 * class_1299.field_6077 while DISABLED is false. Every other case, and every entity while DISABLED
 * is true, gets class_259.method_1073. WATERLOGGED is set at placement from the fluid at the
 * target position and again on neighbour updates. The outline appears only in a client world while
 * BarrierDisplayHelper.shouldShow() is true, and the remaining overrides return fixed values.
 */
package com.github.taltanex.villagerbarrier.block;

import com.github.taltanex.villagerbarrier.network.BarrierDisplayHelper;

import net.minecraft.class_10;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

public class VillagerBarrierBlock extends class_2248 implements class_3737 {

    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * The mod's own boolean property named "disabled". Every state built in this class has it
     * false, because method_9605 starts from the default and method_9559 only changes WATERLOGGED.
     */
    public static final class_2746 DISABLED = class_2746.method_11825("disabled");

        public VillagerBarrierBlock( class_4970.class_2251 settings ) {
            super( settings );
            // The default state is not disabled and not waterlogged, and method_9605 builds from
            // it, so a freshly placed barrier always starts not disabled.
            method_9590( this.method_9595().method_11664().method_11657( DISABLED, false ).method_11657( WATERLOGGED, false ) );
        }


        // Returning a fixed, very high blast resistance.
        @Override
        public float method_9520() {
            return 6000.0F; // Immutable high blast resistance
        }

        @Override
        protected void method_9515( class_2689.class_2690<class_2248, class_2680> builder ) {
        // This tells Minecraft that this block has two states: DISABLED (true/false) and WATERLOGGED (true/false).
        builder.method_11667( DISABLED, WATERLOGGED );
    }



    @Override
    public class_3610 method_9545( class_2680 state ) {
        // When WATERLOGGED is set, the block reports class_3612.field_15910's method_15729(false)
        // state as its fluid; otherwise the parent decides.
        return state.method_11654( WATERLOGGED ) ? class_3612.field_15910.method_15729( false ) : super.method_9545( state );
    }

    @Override
    public class_265 method_25959( class_2680 state, class_1922 world, class_2338 pos ) {
        return class_259.method_1073();
    }


    /*
    * When the block is placed, check if it's being placed in water.
    *  If it is, pass a true value to the WATERLOGGED property, which tags
    * the block data so Minecraft knows it's underwater.
    * */
    @Override
    public class_2680 method_9605( class_1750 ctx ) {
        // This sets the initial state when the player places the block.
        class_3610 fluid = ctx.method_8045().method_8316( ctx.method_8037() );
        return this.method_9564().method_11657( WATERLOGGED, fluid.method_15767( class_3486.field_15517 ) );
    }


    @Override
    public class_2680 method_9559( 
        class_2680 state, 
        class_2350 direction, 
        class_2680 neighborState, 
        class_1936 world, 
        class_2338 pos, 
        class_2338 neighborPos
    ) {
        // Checks the fluid already at pos. When method_15769 is false, it schedules a
        // class_3612.field_15910 tick after that fluid's method_15789 delay and returns the state
        // with WATERLOGGED true, without consulting super.method_9559.
        if ( !world.method_8316( pos ).method_15769()) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
            return state.method_11657( WATERLOGGED, true );
        }
        return super.method_9559( state, direction, neighborState, world, pos, neighborPos );
    }

    
    @Override
    public boolean method_9516( class_2680 state, class_10 type ) {
        return true;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    @Override
    public float method_9575( class_2680 state, class_1922 world, class_2338 pos ) {
        return 1.0F;
    }

    @Override
    public boolean method_9579( class_2680 state, class_1922 world, class_2338 pos ) {
        return true;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // 1. If the toggle is OFF, return a completely empty shape (r.i.p. me in the future, I'm sure I'll miss this shit)
        if (state.method_11654(DISABLED)) {
            // Checked before the entity test, so a disabled barrier gives no collision to any
            // entity, villagers included.
            return class_259.method_1073();
        }
        
        // 2. If the toggle is ON:
        if (context instanceof class_3727 esc) {
            class_1297 entity = esc.method_32480();
            
            // Only a Villager gets the full cube.
            if ( entity != null && entity.method_5864() == class_1299.field_6077 ) {
                return class_259.method_1077(); //villager stopped by barrier
            }
        }
        
        // Everything else walks through
        return class_259.method_1073();
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // A class_1922 that is not a class_1937 has no field_9236 to test and always gets the
        // empty outline.
        if (world instanceof class_1937 w) { // of class type world server or client
            // Only show the outline on the client, and only when the display helper allows it
            if ( w.field_9236 && BarrierDisplayHelper.shouldShow() ) {
                return class_259.method_1077();
            }
        }
        // Otherwise there is no outline.
        return class_259.method_1073();
    }

}
