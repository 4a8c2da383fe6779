/*
 * Applies one fixed sequence of AND, AND-NOT, OR and XOR steps to integer fields of a CipherState,
 * so every bit position runs through the same Boolean network independently of its neighbours. The
 * constructor binds the state, and processBlock rewrites it in place. Fields play two roles. Many
 * are scratch, overwritten as soon as their value has been consumed. Others take results by
 * XOR-folding a computed value into what they already hold. Later stretches read the fields that
 * earlier stretches folded into, and several inputs are read with their entry value just before
 * being reused, so reordering steps changes the result.
 */
package unnamed;

/**
 * The class holds nothing but the state reference, so two instances built on one CipherState act
 * on the same fields.
 */
final class BitsliceSboxTransform implements BlockCipher
{
    /**
     * The state is held by reference, not copied. processBlock rewrites the caller's CipherState in
     * place, and every other holder of that object sees the new values. No step synchronizes, so
     * two calls running at once on one state would interleave their read-modify-write steps.
     */
    private CipherState state;

    /**
     * A null state is stored as it is; it surfaces as a NullPointerException on the first field
     * read in processBlock.
     */
    BitsliceSboxTransform(CipherState state_)
    {
        // Assigned only here; the field is private and nothing else in this class replaces it, so
        // every processBlock call on this instance works on the same CipherState.
        state = state_;
    }

    // Input and output buffers are unused; the round mixes only the bitsliced wires held in the state.
    @Override
    public final void processBlock(byte[] input, byte[] output)
    {
        // The four steps ending in x67 compute x69 ^ (x105 | (x139 ^ (x67 & ~x34))) from the
        // values these fields hold on entry. Lane example: x67 = 1100 and x34 = 1010 give 0100;
        // x139 = 0011 gives 0111; x105 = 1000 gives 1111; x69 = 0101 gives 1010.
        state.x67 = state.x67 & ~state.x34;

        state.x67 = state.x139 ^ state.x67;

        state.x67 = state.x105 | state.x67;

        state.x67 = state.x69 ^ state.x67;


        // x64 holds this folded value only until x45 absorbs it. x64 is overwritten from x62 and
        // x152 a short way down, so what it gathers here survives only through x45.
        state.x64 = state.x67 ^ state.x64;

        // This step XOR-folds new bits into the value x45 already holds, so calling processBlock twice
        // is not a no-op. Lane example: x45 = 0110 and x64 = 0011 give 0101. The new x45 feeds
        // x78, x95, x110 and x143 further down, and it is folded into once more near the end.
        state.x45 = state.x64 ^ state.x45;

        // This block reads x2, x94, x152, x141 and x10 as they stood on entry. x94, x152 and x141
        // are reused as scratch a little further down, and x2 and x10 get their own folds later,
        // so moving the block down would feed it different inputs. It ends with x43 taking x141 ^
        // (x10 & (x96 ^ t)), where t is the x114 chain built here.
        state.x114 = state.x2 | state.x114;

        state.x114 = state.x94 ^ state.x114;

        state.x114 = state.x114 | state.x34;

        state.x114 = state.x152 ^ state.x114;

        state.x96 = state.x114 ^ state.x96;

        state.x96 = state.x10 & state.x96;

        state.x96 = state.x141 ^ state.x96;

        state.x43 = state.x96 ^ state.x43;


        // x30 absorbs the incoming x116 and x78 together: x116 = 0110, x78 = 0011 and x30 = 1111
        // give a new x30 of 1010. x78 is reused at once, so this folded value lives on only in
        // x30, which then joins x0, x62, x54, x38 and x6 as the main inputs of the stretch that
        // follows.
        state.x78 = state.x116 ^ state.x78;

        state.x30 = state.x78 ^ state.x30;

        // x78 becomes the lane-wise AND of the new x30 and x0, and several scratch fields are
        // taken from it against x62, x54 and x0. Example: x30 = 1100 and x0 = 1010 give x78 =
        // 1000, and then x152 = x0 & ~x78 = 0010.
        state.x78 = state.x30 & state.x0;

        state.x116 = state.x62 & ~state.x78;

        // x96 and x141 both start as x62 & x78. x141 is then replaced by x54 & ~x141, while x96
        // later has x18 XORed in, so the two diverge only after this point.
        state.x96 = state.x62 & state.x78;

        state.x141 = state.x62 & state.x78;

        state.x141 = state.x54 & ~state.x141;

        state.x114 = state.x54 & state.x78;

        state.x152 = state.x0 & ~state.x78;

        // x94, x64 and x67 each begin from the same product x62 & ~x152, taken while x152 still
        // holds x0 & ~x78. x152 itself is replaced by that product last; replacing it first would
        // change what the other three start from.
        state.x94 = state.x62 & ~state.x152;

        state.x64 = state.x62 & ~state.x152;

        state.x64 = state.x30 ^ state.x64;

        state.x67 = state.x62 & ~state.x152;

        state.x67 = state.x78 ^ state.x67;

        state.x67 = state.x67 | state.x54;

        state.x152 = state.x62 & ~state.x152;

        // x69 and x139 are built from the incoming x160, x163, x108 and x59 against x30 and x38,
        // with x6 clearing bits of the x139 chain. x139 ends as x69 ^ ((x163 ^ (x108 & ~x30 &
        // x38)) & ~x6). x69 is then reset for a different chain, so the first x69 survives only
        // inside x139, which is read again when x96 is built.
        state.x69 = state.x30 | state.x160;

        state.x69 = state.x163 ^ state.x69;

        state.x69 = state.x69 ^ state.x38;

        state.x139 = state.x108 & ~state.x30;

        state.x139 = state.x139 & state.x38;

        state.x139 = state.x163 ^ state.x139;

        state.x139 = state.x139 & ~state.x6;

        state.x139 = state.x69 ^ state.x139;

        state.x69 = state.x160 & ~state.x30;

        state.x69 = state.x59 ^ state.x69;

        state.x69 = state.x69 & state.x38;

        // x97 = x30 | x0 is the shared base for x87, x111 and x162 here. x97 is overwritten twice
        // more below, first with x116 ^ x54 and then with x30 ^ x0, and each reader takes
        // whichever value is current at its step.
        state.x97 = state.x30 | state.x0;

        state.x87 = state.x62 & ~state.x97;

        state.x87 = state.x97 ^ state.x87;

        state.x87 = state.x54 & ~state.x87;

        state.x111 = state.x62 & state.x97;

        state.x111 = state.x30 ^ state.x111;

        // x114 still holds x54 & x78 at this point, so the chain gives x38 | (x111 ^ (x54 & x78)).
        // x111 = x30 ^ (x62 & x97) is taken here before x111 itself is narrowed by x54.
        state.x114 = state.x111 ^ state.x114;

        state.x114 = state.x38 | state.x114;

        state.x111 = state.x54 & state.x111;

        state.x162 = state.x97 | state.x54;

        // x116 still holds x62 & ~x78 here. After the XOR with x97 and then x54, x97 becomes (x62
        // & ~x78) ^ (x30 | x0) ^ x54. The new x116 is read once more by the x130 chain before x116
        // is rebuilt.
        state.x116 = state.x97 ^ state.x116;

        state.x97 = state.x116 ^ state.x54;

        // x18 marks lanes where x30 is set and x0 is clear: x30 = 1100 and x0 = 1010 give 0100. It
        // seeds x152, x130, x96 and the x116 chain, and is then replaced by x62 & x18 mixed with
        // x30 ^ x0.
        state.x18 = state.x30 & ~state.x0;

        state.x152 = state.x18 ^ state.x152;

        state.x152 = state.x152 & ~state.x54;

        // x153 is read with its incoming value here and in the x66 chain below. It is reassigned
        // once the x9 stretch begins.
        state.x152 = state.x153 ^ state.x152;

        state.x130 = state.x18 ^ state.x62;

        state.x111 = state.x130 ^ state.x111;

        state.x130 = state.x18 & ~state.x54;

        state.x130 = state.x116 ^ state.x130;

        state.x130 = state.x38 | state.x130;


        state.x96 = state.x18 ^ state.x96;

        state.x116 = state.x62 & state.x18;

        state.x116 = state.x78 ^ state.x116;

        state.x116 = state.x54 & ~state.x116;

        state.x116 = state.x96 ^ state.x116;

        state.x116 = state.x116 & ~state.x38;

        state.x116 = state.x97 ^ state.x116;

        state.x18 = state.x62 & state.x18;

        state.x97 = state.x30 ^ state.x0;

        state.x18 = state.x97 ^ state.x18;

        state.x67 = state.x18 ^ state.x67;

        state.x67 = state.x67 & ~state.x38;

        state.x96 = state.x62 & state.x97;

        state.x96 = state.x78 ^ state.x96;

        state.x99 = state.x62 & ~state.x97;

        state.x99 = state.x78 ^ state.x99;

        // The first two steps reduce to x60 & x30, since (x60 & ~x30) ^ x60 keeps exactly the x60
        // bits that x30 also has: x60 = 1010 and x30 = 1100 give 0010, then 1000. The rest
        // alternately masks with x38 or ~x6 and toggles by x30, and the last step keeps x14 only
        // in lanes where that chain is zero.
        state.x78 = state.x60 & ~state.x30;

        state.x78 = state.x60 ^ state.x78;

        state.x78 = state.x78 & state.x38;

        state.x78 = state.x30 ^ state.x78;

        state.x78 = state.x78 & ~state.x6;

        state.x78 = state.x30 ^ state.x78;

        state.x78 = state.x14 & ~state.x78;

        // x147 = x0 & ~x30 mirrors x18 = x30 & ~x0: the same x30 = 1100 and x0 = 1010 give 0010.
        // It seeds x144, x99 and x66, and later x94.
        state.x147 = state.x0 & ~state.x30;

        state.x144 = state.x62 & state.x147;

        state.x66 = state.x54 & ~state.x144;

        state.x66 = state.x64 ^ state.x66;

        state.x66 = state.x38 | state.x66;

        state.x66 = state.x111 ^ state.x66;

        state.x144 = state.x54 & state.x144;

        state.x144 = state.x99 ^ state.x144;

        state.x99 = state.x62 & state.x147;

        state.x99 = state.x97 ^ state.x99;

        state.x141 = state.x99 ^ state.x141;

        state.x141 = state.x38 | state.x141;

        // These two steps give x147 & ~x62, because x147 ^ (x62 & x147) removes exactly the bits
        // both share: x147 = 0110 and x62 = 0011 give 0010, then 0100. The x99 value just replaced
        // had already been consumed by x141.
        state.x99 = state.x62 & state.x147;

        state.x99 = state.x147 ^ state.x99;

        state.x99 = state.x54 & state.x99;

        state.x99 = state.x18 ^ state.x99;

        state.x130 = state.x99 ^ state.x130;

        // x46 acts as a lane mask in the four accumulations of this part. x121 takes x66 ^ (x46 &
        // t). The x9 fold takes x116 ^ (x46 & ~t), the x11 fold x67 ^ (x46 & ~t) and the x61 fold
        // x141 ^ (x46 & t), each with its own t. In lanes where x46 is zero, only the base term
        // reaches the target.
        state.x130 = state.x46 & state.x130;

        state.x130 = state.x66 ^ state.x130;

        state.x121 = state.x130 ^ state.x121;

        // The new x121 spreads at once into three places: it is ORed into x161, cleared out of
        // x76, and ORed with the incoming x157 into x130. Each of these is reworked again in the
        // x51 and x35 stretches further down.
        state.x161 = state.x121 | state.x161;

        state.x76 = state.x76 & ~state.x121;

        state.x130 = state.x121 | state.x157;

        state.x66 = state.x54 & state.x147;

        state.x66 = state.x153 ^ state.x66;

        state.x66 = state.x66 & ~state.x38;

        state.x66 = state.x144 ^ state.x66;

        state.x66 = state.x46 & ~state.x66;

        state.x66 = state.x116 ^ state.x66;

        state.x9 = state.x66 ^ state.x9;

        // From here x9, x134, x115 and x89 drive the computation. x116 and x144 both start as x9 &
        // x134 & ~x115, and different XORs move them apart later.
        state.x66 = state.x9 & state.x134;

        state.x116 = state.x66 & ~state.x115;

        state.x144 = state.x66 & ~state.x115;

        state.x137 = state.x66 ^ state.x137;

        state.x66 = state.x9 & ~state.x134;

        // x153 ends as x66 & x115, because x66 ^ (x66 & ~x115) removes the x66 bits that x115
        // lacks: x66 = 1100 and x115 = 1010 give 0100, then 1000. Here x66 is x9 & ~x134.
        state.x153 = state.x66 & ~state.x115;

        state.x153 = state.x66 ^ state.x153;

        state.x99 = state.x66 ^ state.x115;

        state.x18 = state.x89 & ~state.x99;

        state.x97 = state.x89 & state.x99;

        state.x97 = state.x137 ^ state.x97;

        state.x66 = state.x66 & state.x89;

        state.x66 = state.x153 ^ state.x66;

        state.x153 = state.x134 ^ state.x9;

        state.x137 = state.x153 & ~state.x89;

        state.x151 = state.x153 ^ state.x151;

        state.x111 = state.x89 & state.x151;

        state.x64 = state.x89 & ~state.x151;

        state.x64 = state.x9 ^ state.x64;

        // x124 = (x134 | x9) & ~x9 equals x134 & ~x9: x134 = 0110 and x9 = 0011 give x74 = 0111
        // and x124 = 0100. The same lanes are recomputed later as x151 = x134 & ~x9, and each copy
        // feeds a different chain.
        state.x74 = state.x134 | state.x9;

        state.x124 = state.x74 & ~state.x9;

        state.x143 = state.x89 | state.x124;

        state.x143 = state.x99 ^ state.x143;


        // x164 folds in that mask and then splits. One branch XORs x9 into x164 & x89 to form
        // x124; the other keeps x164 & x89 and adds x116 after x116 has taken x74.
        state.x164 = state.x124 ^ state.x164;

        state.x124 = state.x164 & state.x89;

        state.x124 = state.x9 ^ state.x124;

        state.x164 = state.x164 & state.x89;

        state.x116 = state.x74 ^ state.x116;

        state.x164 = state.x116 ^ state.x164;


        state.x86 = state.x74 ^ state.x86;

        state.x86 = state.x86 & ~state.x89;

        state.x116 = state.x9 & ~state.x115;

        state.x116 = state.x134 ^ state.x116;

        state.x116 = state.x116 & ~state.x89;

        state.x116 = state.x151 ^ state.x116;


        state.x151 = state.x134 & ~state.x9;

        state.x144 = state.x151 ^ state.x144;

        state.x18 = state.x144 ^ state.x18;

        state.x144 = state.x151 & ~state.x115;

        state.x144 = state.x74 ^ state.x144;

        state.x111 = state.x144 ^ state.x111;

        state.x137 = state.x144 ^ state.x137;

        state.x151 = state.x151 & ~state.x115;

        state.x151 = state.x9 ^ state.x151;

        // x158 absorbs x9 ^ (x134 & ~x9 & ~x115). Further down it is also ORed with x96, masked by
        // x63 and XORed with x18 before it is folded into x40.
        state.x158 = state.x151 ^ state.x158;


        state.x151 = state.x9 ^ state.x115;

        state.x151 = state.x89 | state.x151;

        state.x151 = state.x153 ^ state.x151;


        // x94 still holds x62 & ~x152 from the x30 stretch. The chain adds x147, masks with x54
        // and XORs x96, then folds into x67, whose value goes into the x11 accumulation.
        state.x94 = state.x147 ^ state.x94;

        state.x94 = state.x54 & state.x94;

        state.x94 = state.x96 ^ state.x94;

        state.x67 = state.x94 ^ state.x67;


        // These three steps form a lane-wise select: where x38 is 1 the result takes x126, and
        // where it is 0 it takes x30. Example: x126 = 1100, x30 = 1010 and x38 = 0011 give 0110,
        // then 0100, then 1000, which is x30 in the upper two lanes and x126 in the lower two.
        // x126 is read with its incoming value just before being reused.
        state.x94 = state.x126 ^ state.x30;

        state.x94 = state.x94 & ~state.x38;

        state.x94 = state.x126 ^ state.x94;

        state.x94 = state.x6 | state.x94;


        state.x126 = state.x60 & ~state.x30;

        state.x65 = state.x126 ^ state.x65;

        state.x65 = state.x6 | state.x65;


        // x96 is rebuilt from x126 = x60 & ~x30, x38, x163, x6 and x14, joined with x139 and
        // XOR-mixed with the incoming x33. The next stretch keeps testing this x96 against x41,
        // x57 and x3, so it must be complete first.
        state.x96 = state.x126 & state.x38;

        state.x96 = state.x163 ^ state.x96;

        state.x96 = state.x6 | state.x96;

        state.x96 = state.x126 ^ state.x96;

        state.x96 = state.x14 & state.x96;

        state.x96 = state.x139 ^ state.x96;

        state.x96 = state.x96 ^ state.x33;

        // x164 keeps its bits only where x96 is clear and then takes x137 as left by the x9
        // stretch. x137 is reused right after, so this order matters.
        state.x164 = state.x164 & ~state.x96;

        state.x164 = state.x137 ^ state.x164;

        // x137 = x96 & ~x41 marks lanes where x96 is set and x41 is clear. x139 takes its overlap
        // with x57 before x137 is XORed with x57 and folded into x13; doing the XOR first would
        // change x139.
        state.x137 = state.x96 & ~state.x41;

        state.x139 = state.x57 & state.x137;

        state.x137 = state.x137 ^ state.x57;

        state.x13 = state.x137 ^ state.x13;

        // x158 is ORed with x96 here rather than XORed, so lanes already set stay set.
        state.x158 = state.x158 | state.x96;

        // x137 widens to x41 | x96, and x163 and x147 then split it by x57.
        state.x137 = state.x41 | state.x96;

        state.x126 = state.x57 & ~state.x137;

        state.x126 = state.x96 ^ state.x126;

        state.x126 = state.x126 & state.x3;

        state.x163 = state.x57 & state.x137;

        state.x147 = state.x57 & ~state.x137;

        state.x153 = state.x3 & ~state.x147;

        // x128 is read with its incoming value here. The next step reuses it as x137 & ~x96, which
        // reduces to x41 & ~x96: x41 = 0101 and x96 = 0011 give x137 = 0111 and x128 = 0100.
        state.x153 = state.x128 ^ state.x153;

        state.x128 = state.x137 & ~state.x96;

        state.x144 = state.x137 ^ state.x57;

        state.x74 = state.x3 | state.x144;

        state.x131 = state.x137 ^ state.x131;

        state.x126 = state.x131 ^ state.x126;


        // x131 is reset to x96 & x41 right after its folded value went into x126. x138 = x96 &
        // ~x131 then reduces to x96 & ~x41, the lanes x137 held at the start of this stretch: x96
        // = 0011 and x41 = 0101 give x131 = 0001 and x138 = 0010.
        state.x131 = state.x96 & state.x41;

        state.x99 = state.x3 | state.x131;

        state.x100 = state.x131 ^ state.x57;

        state.x100 = state.x100 ^ state.x3;

        state.x138 = state.x96 & ~state.x131;

        state.x139 = state.x138 ^ state.x139;

        state.x72 = state.x138 ^ state.x72;

        state.x72 = state.x3 | state.x72;

        state.x72 = state.x57 ^ state.x72;

        state.x150 = state.x138 ^ state.x150;

        state.x138 = state.x3 & ~state.x150;

        // x106 = x41 ^ x96 covers the lanes where exactly one of the two is set. It feeds x163,
        // x155 and x150 before being reworked into its own chain, which ends as x147 ^ (x3 | ...).
        state.x106 = state.x41 ^ state.x96;

        state.x163 = state.x106 ^ state.x163;

        state.x163 = state.x3 | state.x163;

        state.x155 = state.x57 & state.x106;

        state.x155 = state.x131 ^ state.x155;

        state.x155 = state.x155 & ~state.x3;

        state.x155 = state.x150 ^ state.x155;

        state.x150 = state.x57 & state.x106;

        state.x150 = state.x128 ^ state.x150;

        state.x150 = state.x3 & ~state.x150;

        state.x106 = state.x57 & ~state.x106;

        state.x106 = state.x137 ^ state.x106;

        state.x106 = state.x3 | state.x106;

        state.x106 = state.x147 ^ state.x106;

        // x79 takes x96 and passes it on to x163 and x127. x163 rejoins x155 when the x49 stretch
        // builds x0, and x127 feeds x72 there.
        state.x79 = state.x96 ^ state.x79;

        state.x163 = state.x79 ^ state.x163;


        state.x127 = state.x79 ^ state.x127;

        state.x124 = state.x96 | state.x124;

        state.x124 = state.x66 ^ state.x124;

        state.x66 = state.x3 & ~state.x96;

        state.x66 = state.x139 ^ state.x66;


        // x18, x64 and x111 follow one pattern: keep the field only where x96 is 0, then XOR
        // another value, so in lanes where x96 is 1 the result is just that other value. Example:
        // x18 = 1100, x96 = 1010 and x97 = 0110 give 0100, then 0010.
        state.x18 = state.x18 & ~state.x96;

        state.x18 = state.x97 ^ state.x18;

        state.x64 = state.x64 & ~state.x96;

        state.x64 = state.x151 ^ state.x64;

        // x96 ^ (x57 & ~x96) equals x57 | x96: with x57 = 0110 and x96 = 0011, x57 & ~x96 = 0100,
        // and XOR with 0011 gives 0111.
        state.x151 = state.x57 & ~state.x96;

        state.x151 = state.x96 ^ state.x151;

        state.x150 = state.x151 ^ state.x150;

        state.x151 = state.x3 | state.x151;

        state.x111 = state.x111 & ~state.x96;

        state.x111 = state.x116 ^ state.x111;

        state.x86 = state.x96 | state.x86;

        state.x86 = state.x143 ^ state.x86;

        // x143, x59, x75 and x71 are built from the incoming x75, x108, x160 and x59 against x30,
        // x38 and x6. x71 absorbs one intermediate here and is read again when x108 is rebuilt
        // before the x55 fold.
        state.x143 = state.x75 & ~state.x30;

        state.x143 = state.x59 ^ state.x143;

        state.x59 = state.x143 & state.x38;

        state.x71 = state.x143 ^ state.x71;

        state.x143 = state.x108 & ~state.x30;

        state.x143 = state.x160 ^ state.x143;

        state.x59 = state.x143 ^ state.x59;

        state.x59 = state.x6 | state.x59;

        state.x75 = state.x75 & ~state.x30;

        state.x75 = state.x108 ^ state.x75;

        state.x75 = state.x75 & state.x38;

        // x160 = x30 ^ x62 is folded into x162 and x87, which still hold values built from x97 =
        // x30 | x0 early on. Through them, that early work reaches x141 and x114, and from there
        // the x61 and x11 folds.
        state.x160 = state.x30 ^ state.x62;

        state.x162 = state.x160 ^ state.x162;

        state.x141 = state.x162 ^ state.x141;

        state.x87 = state.x160 ^ state.x87;

        state.x114 = state.x87 ^ state.x114;

        state.x114 = state.x46 & ~state.x114;

        state.x114 = state.x67 ^ state.x114;

        state.x11 = state.x114 ^ state.x11;


        // x114 is reused for x92 ^ (x30 | x60), with x92 read as it stood on entry. The same term
        // goes into x69 and x75. The x75 copy reaches x59, and the x69 copy is read by the x75
        // chain ending in x14 & ~x75 before x69 is rebuilt from x108.
        state.x114 = state.x30 | state.x60;

        state.x114 = state.x92 ^ state.x114;

        state.x69 = state.x114 ^ state.x69;

        state.x75 = state.x114 ^ state.x75;

        state.x59 = state.x75 ^ state.x59;

        // x22 is read here with its incoming value. It gets its own fold much later, and steps
        // after that read the new x22.
        state.x75 = state.x30 | state.x60;

        state.x75 = state.x22 ^ state.x75;

        state.x75 = state.x75 & ~state.x38;

        state.x75 = state.x6 | state.x75;

        state.x75 = state.x69 ^ state.x75;

        state.x75 = state.x14 & ~state.x75;

        // x69 is rebuilt as x143 ^ (x38 & (x30 | x108)) and joined with x94 and x78 into the x29
        // fold. This way x29 collects work from both the x30 and x60 chains above.
        state.x69 = state.x30 | state.x108;

        state.x69 = state.x38 & state.x69;

        state.x69 = state.x143 ^ state.x69;

        state.x94 = state.x69 ^ state.x94;

        state.x78 = state.x94 ^ state.x78;

        state.x29 = state.x78 ^ state.x29;


        // x78 is reused for x45 ^ x29, combining the two folded values. The x53 stretch reads it,
        // together with x110, x145 and x94 computed just below.
        state.x78 = state.x45 ^ state.x29;

        state.x95 = state.x29 | state.x95;

        // x121 splits x95 in two: x73 keeps x95 where x121 is 0, and x95 becomes its complement
        // where x121 is 1. Both then XOR x113 = x110 ^ (x113 & ~x29), so x34 and x149 get related
        // but different values. Example: x95 = 0110 and x121 = 0011 give x73 = 0100 and x95 =
        // 0001. x34 was read near the top with its entry value.
        state.x95 = state.x73 ^ state.x95;

        state.x73 = state.x95 & ~state.x121;

        state.x95 = state.x121 & ~state.x95;

        state.x113 = state.x113 & ~state.x29;

        state.x113 = state.x110 ^ state.x113;

        state.x73 = state.x113 ^ state.x73;

        state.x34 = state.x73 ^ state.x34;

        state.x95 = state.x113 ^ state.x95;

        state.x149 = state.x95 ^ state.x149;

        // The same split repeats with x145 and x85. x85 is read with its incoming value before it
        // is reused for the x121-masked half, and the two halves reach x62 and x52 through x107 =
        // x120 ^ (x29 | x107).
        state.x145 = state.x145 & ~state.x29;

        state.x145 = state.x85 ^ state.x145;

        state.x85 = state.x145 & ~state.x121;

        state.x145 = state.x121 & ~state.x145;


        // These steps derive masks from x45 and x29 alone. With x45 = 1100 and x29 = 1010: x95 =
        // x45 & ~x29 = 0100, x110 = 1000, x94 = x29 & ~x110 = 0010, and x143 = (x29 | x45) & ~x29
        // = 0100, the same lanes as x95. x113 and x73 both become x95 & ~x37.
        state.x95 = state.x45 & ~state.x29;

        state.x113 = state.x95 & ~state.x37;

        state.x73 = state.x95 & ~state.x37;

        state.x110 = state.x45 & state.x29;

        state.x94 = state.x29 & ~state.x110;

        state.x69 = state.x37 | state.x94;

        state.x143 = state.x29 | state.x45;

        state.x143 = state.x143 & ~state.x29;

        state.x107 = state.x29 | state.x107;

        state.x107 = state.x120 ^ state.x107;

        state.x85 = state.x107 ^ state.x85;

        state.x62 = state.x85 ^ state.x62;

        state.x145 = state.x107 ^ state.x145;

        state.x52 = state.x145 ^ state.x52;


        // x145 is reused for x29 & ~x45 only after its previous value has gone into x52.
        state.x145 = state.x29 & ~state.x45;

        state.x122 = state.x30 ^ state.x122;

        state.x68 = state.x122 ^ state.x68;

        state.x68 = state.x68 & ~state.x38;

        state.x68 = state.x152 ^ state.x68;

        state.x68 = state.x46 & state.x68;

        state.x68 = state.x141 ^ state.x68;

        state.x61 = state.x68 ^ state.x61;


        // From the new x61 together with x15, x31, x23, x7 and x39, this stretch produces the
        // x136, x50, x122, x54 and x32 updates. Products of x15 with x61 or ~x61 are recomputed
        // several times under different names, such as x141, x152, x122, x160, x107 and x139, and
        // each copy is reshaped separately.
        state.x68 = state.x31 | state.x61;

        state.x141 = state.x15 & ~state.x61;

        state.x152 = state.x15 & ~state.x61;

        state.x122 = state.x15 & state.x61;

        state.x122 = state.x31 & ~state.x122;

        state.x133 = state.x61 ^ state.x133;

        state.x107 = state.x61 & ~state.x23;

        state.x85 = state.x15 & state.x107;

        state.x120 = state.x61 & ~state.x107;

        state.x114 = state.x31 & ~state.x120;

        state.x92 = state.x15 & ~state.x107;

        state.x92 = state.x107 ^ state.x92;

        // x67 = x61 & x23 complements x107 = x61 & ~x23 within x61. With x15 it forms x87 and,
        // through x31, the x68 that x116 later absorbs.
        state.x67 = state.x61 & state.x23;

        state.x87 = state.x67 ^ state.x15;

        state.x68 = state.x87 ^ state.x68;

        state.x87 = state.x87 & state.x31;

        state.x160 = state.x15 & state.x61;

        state.x162 = state.x15 & ~state.x61;

        state.x162 = state.x162 & state.x31;

        // x140 is read with its incoming value here and replaced two steps later.
        state.x162 = state.x140 ^ state.x162;

        state.x162 = state.x7 & ~state.x162;

        state.x140 = state.x15 & ~state.x61;

        state.x140 = state.x107 ^ state.x140;

        state.x107 = state.x15 & state.x61;

        state.x107 = state.x67 ^ state.x107;

        state.x116 = state.x107 & state.x31;

        state.x97 = state.x107 & ~state.x31;

        state.x97 = state.x107 ^ state.x97;

        state.x97 = state.x7 & state.x97;

        state.x97 = state.x39 | state.x97;

        state.x107 = state.x15 & state.x61;

        state.x139 = state.x15 & ~state.x61;

        state.x139 = state.x67 ^ state.x139;

        state.x139 = state.x139 & state.x31;

        state.x139 = state.x133 ^ state.x139;

        state.x139 = state.x7 & state.x139;

        // x133 is reused for x23 ^ x61. Its earlier value, x61 XOR the incoming x133, has already
        // gone into x139. x141 and x87 read the new x133 below.
        state.x133 = state.x23 ^ state.x61;

        state.x107 = state.x133 ^ state.x107;

        state.x107 = state.x107 & ~state.x31;

        state.x107 = state.x140 ^ state.x107;

        state.x67 = state.x15 & ~state.x133;

        state.x67 = state.x67 & state.x31;

        state.x141 = state.x133 ^ state.x141;

        state.x116 = state.x141 ^ state.x116;

        state.x116 = state.x7 & state.x116;

        state.x116 = state.x68 ^ state.x116;

        state.x87 = state.x133 ^ state.x87;

        state.x136 = state.x87 ^ state.x136;

        // x87 is reused for x61 & ~x110, where x110 = x45 & x29. This ties the x61 stretch to the
        // x45 and x29 folds, and x87 is read again when x4 is folded.
        state.x87 = state.x61 & ~state.x110;

        state.x133 = state.x23 & ~state.x61;

        state.x68 = state.x31 & ~state.x133;

        state.x68 = state.x140 ^ state.x68;

        state.x68 = state.x7 & state.x68;

        state.x152 = state.x133 ^ state.x152;

        state.x140 = state.x31 & ~state.x152;

        state.x140 = state.x120 ^ state.x140;

        state.x68 = state.x140 ^ state.x68;

        state.x68 = state.x68 & ~state.x39;

        state.x68 = state.x116 ^ state.x68;

        // x50 now holds its folded value; the x4 stretch below reads it as a mask against x26, x4
        // and their combinations.
        state.x50 = state.x68 ^ state.x50;


        state.x152 = state.x31 & ~state.x152;

        state.x152 = state.x92 ^ state.x152;

        state.x162 = state.x152 ^ state.x162;

        state.x152 = state.x133 | state.x61;

        state.x160 = state.x152 ^ state.x160;

        state.x122 = state.x160 ^ state.x122;

        state.x122 = state.x7 & state.x122;

        state.x122 = state.x114 ^ state.x122;

        state.x122 = state.x122 | state.x39;

        state.x122 = state.x136 ^ state.x122;

        // x28 is XORed in after the x136 term, giving x122 its final form. x122 is tested later
        // against x60 and x6.
        state.x122 = state.x122 ^ state.x28;


        state.x85 = state.x152 ^ state.x85;

        state.x67 = state.x85 ^ state.x67;

        state.x139 = state.x67 ^ state.x139;

        state.x139 = state.x139 & ~state.x39;

        state.x139 = state.x162 ^ state.x139;

        // x54 gets its fold only here. Every earlier read of x54 used its entry value, and the x0
        // stretch further down sees the new one.
        state.x54 = state.x139 ^ state.x54;

        state.x139 = state.x15 & state.x133;

        state.x139 = state.x133 ^ state.x139;

        state.x139 = state.x7 & ~state.x139;

        state.x139 = state.x107 ^ state.x139;

        state.x97 = state.x139 ^ state.x97;

        // x32 is folded here and read later in the x16 stretch, where x16 & ~x32 and x16 ^ x32
        // build x69, x73, x154 and x103.
        state.x32 = state.x97 ^ state.x32;

        state.x108 = state.x108 & ~state.x30;

        state.x108 = state.x60 ^ state.x108;

        state.x108 = state.x108 & state.x38;

        state.x108 = state.x6 | state.x108;

        state.x108 = state.x71 ^ state.x108;

        state.x75 = state.x108 ^ state.x75;

        // x55 is folded from the x108 and x75 chains and used at once on both sides of a mask. x48
        // loses the x55 lanes, while x91 becomes x55 & ~x91, keeping x55 only where the incoming
        // x91 is clear.
        state.x55 = state.x75 ^ state.x55;

        state.x48 = state.x48 & ~state.x55;

        state.x91 = state.x55 & ~state.x91;


        state.x75 = state.x30 | state.x60;

        state.x75 = state.x38 & ~state.x75;

        state.x65 = state.x75 ^ state.x65;

        state.x65 = state.x14 & state.x65;

        state.x65 = state.x59 ^ state.x65;

        state.x51 = state.x65 ^ state.x51;

        state.x142 = state.x51 ^ state.x142;


        // x5, x51, x27 and x121 drive this stretch. With x51 = 1100 and x5 = 1010: x65 = x5 | x51
        // = 1110, x75 = x51 & ~x5 = 0100 and x139 = x51 & ~x75 = 1000, so x75 and x139 split the
        // x51 lanes by x5.
        state.x65 = state.x5 | state.x51;

        state.x59 = state.x27 | state.x65;

        state.x59 = state.x121 | state.x59;

        state.x65 = state.x27 | state.x65;

        state.x75 = state.x51 & ~state.x5;

        state.x108 = state.x75 & ~state.x27;

        state.x71 = state.x75 & ~state.x121;

        state.x97 = state.x75 ^ state.x27;

        state.x97 = state.x97 ^ state.x121;

        state.x139 = state.x51 & ~state.x75;

        state.x107 = state.x121 | state.x139;

        state.x107 = state.x51 ^ state.x107;

        state.x133 = state.x139 ^ state.x27;

        state.x133 = state.x133 & ~state.x121;

        state.x133 = state.x157 ^ state.x133;

        state.x65 = state.x139 ^ state.x65;

        state.x65 = state.x65 & ~state.x121;

        state.x65 = state.x51 ^ state.x65;

        state.x139 = state.x75 & ~state.x27;

        // x157 is reassigned here after its incoming value was ORed with x121 into x130 above. x76
        // then absorbs x27 | x75.
        state.x157 = state.x27 | state.x75;

        state.x76 = state.x157 ^ state.x76;

        state.x157 = state.x51 & ~state.x27;

        state.x162 = state.x51 & state.x5;

        state.x67 = state.x5 ^ state.x51;

        state.x85 = state.x67 & ~state.x27;

        state.x85 = state.x162 ^ state.x85;

        state.x161 = state.x85 ^ state.x161;

        state.x85 = state.x67 & ~state.x27;

        state.x85 = state.x75 ^ state.x85;

        state.x157 = state.x67 ^ state.x157;

        state.x157 = state.x121 | state.x157;

        // x75 switches from x51 & ~x5 to x5 & ~x51, and every later read of x75 sees the new
        // lanes.
        state.x75 = state.x5 & ~state.x51;

        state.x162 = state.x27 | state.x75;

        state.x162 = state.x67 ^ state.x162;

        state.x157 = state.x162 ^ state.x157;

        state.x162 = state.x27 | state.x75;

        state.x162 = state.x5 ^ state.x162;

        // x162 holds x5 ^ (x27 | x75) here, built from the switched x75.
        state.x152 = state.x121 | state.x162;

        state.x71 = state.x162 ^ state.x71;

        // x162 = x75 | x51 is now x5 | x51. x136 is rebuilt three times from x162 & ~x27, and each
        // copy is XORed with a different value and sent to x130 and x59, to x152, and to the final
        // x136.
        state.x162 = state.x75 | state.x51;

        state.x136 = state.x162 & ~state.x27;

        state.x130 = state.x136 ^ state.x130;

        state.x59 = state.x136 ^ state.x59;

        state.x136 = state.x162 & ~state.x27;

        state.x136 = state.x51 ^ state.x136;

        state.x152 = state.x136 ^ state.x152;

        state.x136 = state.x162 & ~state.x27;

        state.x136 = state.x67 ^ state.x136;

        state.x136 = state.x121 | state.x136;

        state.x139 = state.x162 ^ state.x139;

        state.x136 = state.x139 ^ state.x136;

        state.x139 = state.x75 & ~state.x27;

        state.x139 = state.x67 ^ state.x139;

        state.x139 = state.x121 | state.x139;

        // x139 ends as x142 ^ (x121 | (x67 ^ (x75 & ~x27))), reading x142 after the x51 fold into
        // it. No later step reads or rewrites x139, so this is its value on return.
        state.x139 = state.x142 ^ state.x139;


        state.x108 = state.x75 ^ state.x108;

        state.x108 = state.x108 ^ state.x121;

        // This stretch starts from the incoming x17, x1, x25, x33, x80, x63 and x103 and folds its
        // result into x12. x33 still holds its entry value here, the same value x96 read earlier.
        state.x1 = state.x17 & ~state.x1;

        state.x25 = state.x1 & ~state.x25;

        state.x25 = state.x33 & ~state.x25;

        state.x80 = state.x25 ^ state.x80;

        state.x80 = state.x80 | state.x63;

        state.x80 = state.x103 ^ state.x80;

        state.x12 = state.x80 ^ state.x12;

        // After the fold, x12 is combined with x4, x101, x112, x146, x20, x98, x104 and x129
        // against the masks x36 and x28. Several of these, among them x146, x112, x101, x104 and
        // x129, are read with their incoming value before being reassigned.
        state.x80 = state.x12 & ~state.x101;

        state.x80 = state.x80 & ~state.x36;

        state.x103 = state.x12 & state.x4;

        state.x103 = state.x20 ^ state.x103;

        state.x25 = state.x4 ^ state.x12;

        state.x33 = state.x12 & ~state.x112;

        state.x33 = state.x112 ^ state.x33;

        state.x33 = state.x33 | state.x36;

        state.x1 = state.x12 & state.x4;

        state.x1 = state.x70 ^ state.x1;

        state.x70 = state.x12 & ~state.x146;

        state.x70 = state.x112 ^ state.x70;

        state.x17 = state.x70 | state.x36;

        state.x17 = state.x25 ^ state.x17;

        state.x70 = state.x70 | state.x36;

        state.x70 = state.x1 ^ state.x70;

        state.x70 = state.x28 | state.x70;

        state.x1 = state.x12 & ~state.x20;

        state.x1 = state.x98 ^ state.x1;

        state.x33 = state.x1 ^ state.x33;

        state.x104 = state.x12 & state.x104;

        state.x104 = state.x36 | state.x104;

        state.x1 = state.x12 & ~state.x4;

        state.x1 = state.x146 ^ state.x1;

        state.x104 = state.x1 ^ state.x104;

        state.x70 = state.x104 ^ state.x70;

        state.x129 = state.x12 & ~state.x129;

        state.x129 = state.x101 ^ state.x129;

        state.x80 = state.x129 ^ state.x80;

        state.x129 = state.x12 & ~state.x146;

        state.x129 = state.x129 & ~state.x36;

        state.x129 = state.x103 ^ state.x129;

        state.x129 = state.x129 & ~state.x28;

        state.x129 = state.x17 ^ state.x129;

        state.x146 = state.x12 & state.x146;

        state.x146 = state.x112 ^ state.x146;

        state.x77 = state.x146 ^ state.x77;

        state.x77 = state.x28 | state.x77;

        state.x77 = state.x33 ^ state.x77;

        // x58 masks x77 here with its incoming value. Later, x58 is XORed into x124 and rebuilt as
        // x88 & ~x58 before it feeds x35.
        state.x33 = state.x58 & ~state.x77;

        state.x33 = state.x70 ^ state.x33;

        state.x63 = state.x33 ^ state.x63;

        // x63, x31, x39, x55 and x47 drive this stretch. x33 = x31 & ~x63 and x101 = x31 & ~x33
        // split x31 by x63: x31 = 1100 and x63 = 1010 give x33 = 0100 and x101 = 1000, which is
        // x31 & x63.
        state.x33 = state.x31 & ~state.x63;

        state.x112 = state.x39 & ~state.x33;

        state.x17 = state.x33 ^ state.x39;

        state.x17 = state.x17 & ~state.x55;

        state.x103 = state.x39 & state.x33;

        state.x103 = state.x103 & ~state.x55;

        state.x103 = state.x33 ^ state.x103;

        state.x101 = state.x31 & ~state.x33;

        state.x104 = state.x39 & ~state.x101;

        state.x104 = state.x101 ^ state.x104;

        state.x101 = state.x39 & ~state.x101;

        state.x101 = state.x55 | state.x101;

        state.x1 = state.x39 & ~state.x33;

        // x98 = x63 ^ x31 is read by x25, x142, x67 and x112. It is then reused for x39 & ~x98 and
        // rebuilt again from x63 & x31, and each reader takes the version current at its step.
        state.x98 = state.x63 ^ state.x31;

        state.x25 = state.x39 & state.x98;

        state.x25 = state.x33 ^ state.x25;

        state.x142 = state.x39 & state.x98;

        state.x67 = state.x98 ^ state.x39;

        state.x67 = state.x67 & ~state.x55;

        state.x112 = state.x98 ^ state.x112;

        state.x101 = state.x112 ^ state.x101;

        state.x98 = state.x39 & ~state.x98;

        state.x98 = state.x33 ^ state.x98;

        state.x48 = state.x98 ^ state.x48;

        state.x48 = state.x47 & ~state.x48;

        state.x98 = state.x63 & state.x31;

        state.x98 = state.x39 & state.x98;

        state.x98 = state.x31 ^ state.x98;

        state.x98 = state.x55 | state.x98;

        state.x33 = state.x39 & ~state.x63;

        state.x98 = state.x33 ^ state.x98;

        // x12 is folded a second time, so the x12 that the x4 stretch reads differs from the one
        // the x12 stretch above used.
        state.x124 = state.x63 & ~state.x124;

        state.x124 = state.x64 ^ state.x124;

        state.x12 = state.x124 ^ state.x12;

        state.x164 = state.x164 & ~state.x63;

        state.x164 = state.x86 ^ state.x164;

        // x30 is folded a second time. The x60 and x22 stretches below read this new x30, while
        // everything above read the earlier one.
        state.x30 = state.x164 ^ state.x30;

        state.x164 = state.x63 | state.x31;

        state.x118 = state.x164 ^ state.x118;

        state.x124 = state.x55 & ~state.x118;

        state.x124 = state.x104 ^ state.x124;

        state.x124 = state.x47 & ~state.x124;

        state.x118 = state.x55 | state.x118;

        state.x64 = state.x55 & ~state.x164;

        state.x64 = state.x112 ^ state.x64;

        state.x64 = state.x47 & state.x64;

        state.x112 = state.x39 & state.x63;

        state.x111 = state.x63 & ~state.x111;

        state.x111 = state.x86 ^ state.x111;

        state.x26 = state.x111 ^ state.x26;

        // With the folded x34, x26 yields a set of masks. Example with x26 = 1100 and x34 = 1010:
        // x86 = 0110, x33 = 1000, x162 = x34 & ~x26 = 0010, x160 = x26 & ~x34 = 0100, and x92 =
        // 1110; x114 = x26 | x162 equals x92 as well.
        state.x111 = state.x50 & state.x26;

        state.x86 = state.x34 ^ state.x26;

        state.x33 = state.x34 & state.x26;

        state.x162 = state.x34 & ~state.x26;

        state.x114 = state.x26 | state.x162;

        state.x160 = state.x26 & ~state.x34;

        state.x92 = state.x26 | state.x34;

        state.x68 = state.x39 & ~state.x63;

        state.x68 = state.x63 ^ state.x68;

        state.x116 = state.x68 & ~state.x55;

        state.x158 = state.x63 & state.x158;

        state.x158 = state.x18 ^ state.x158;

        state.x40 = state.x158 ^ state.x40;

        state.x123 = state.x63 ^ state.x123;

        state.x91 = state.x123 ^ state.x91;

        state.x67 = state.x123 ^ state.x67;

        state.x67 = state.x47 & state.x67;


        // x67 ends as x91 ^ (x47 & (x123 ^ x67)), with both terms carrying the x123 fold. x116
        // absorbs this as the last term before the x60 fold.
        state.x67 = state.x91 ^ state.x67;


        // x91 is reset to x63 & ~x31 and reused many times. It is XORed into x142, x125 and x112,
        // used as a mask in x125, ORed with x31, and finally mixed with x164 for x118.
        state.x91 = state.x63 & ~state.x31;

        state.x142 = state.x91 ^ state.x142;

        state.x17 = state.x142 ^ state.x17;

        state.x48 = state.x17 ^ state.x48;

        state.x125 = state.x91 ^ state.x125;

        state.x125 = state.x125 & ~state.x55;

        state.x125 = state.x25 ^ state.x125;

        state.x125 = state.x47 & state.x125;

        state.x125 = state.x103 ^ state.x125;

        // x89 gates the three results here: the x8 fold gets x112 ^ (x89 | t), while the x124 and
        // x118 results use t & ~x89. Lanes set in x89 are therefore forced to 1 in one and to 0 in
        // the others before the final XOR.
        state.x125 = state.x89 | state.x125;

        state.x112 = state.x91 ^ state.x112;

        state.x112 = state.x47 & ~state.x112;

        state.x112 = state.x101 ^ state.x112;

        state.x125 = state.x112 ^ state.x125;

        state.x8 = state.x125 ^ state.x8;

        state.x125 = state.x39 & state.x91;

        state.x125 = state.x91 ^ state.x125;

        state.x125 = state.x125 & ~state.x55;

        state.x125 = state.x164 ^ state.x125;

        state.x124 = state.x125 ^ state.x124;

        state.x124 = state.x124 & ~state.x89;

        state.x124 = state.x48 ^ state.x124;

        state.x124 = state.x124 ^ state.x58;

        state.x1 = state.x91 ^ state.x1;

        state.x116 = state.x1 ^ state.x116;

        state.x64 = state.x116 ^ state.x64;

        state.x91 = state.x31 | state.x91;

        state.x116 = state.x91 ^ state.x39;

        state.x116 = state.x116 & ~state.x55;

        state.x116 = state.x68 ^ state.x116;

        state.x116 = state.x47 & ~state.x116;

        state.x116 = state.x98 ^ state.x116;

        state.x116 = state.x89 | state.x116;

        state.x116 = state.x67 ^ state.x116;


        // x60 gets its fold here after being read with its entry value throughout the x30 and x96
        // stretches. The steps just below derive masks from the new x60 and x30.
        state.x60 = state.x116 ^ state.x60;

        // x116 = (x30 | x60) ^ x60 reduces to x30 & ~x60: x30 = 1100 and x60 = 1010 give 1110,
        // then 0100. x67, x68 and x48 each start from the opposite mask, x60 & ~x30.
        state.x116 = state.x30 | state.x60;

        state.x116 = state.x60 ^ state.x116;

        state.x67 = state.x60 & ~state.x30;

        state.x98 = state.x60 & ~state.x122;

        state.x68 = state.x60 & ~state.x30;

        state.x1 = state.x30 | state.x60;

        state.x48 = state.x60 & ~state.x30;

        state.x91 = state.x39 & state.x91;

        state.x91 = state.x164 ^ state.x91;

        state.x118 = state.x91 ^ state.x118;

        state.x118 = state.x47 & state.x118;

        state.x91 = state.x55 | state.x91;

        state.x91 = state.x104 ^ state.x91;

        state.x118 = state.x91 ^ state.x118;

        state.x118 = state.x118 & ~state.x89;

        state.x118 = state.x64 ^ state.x118;

        state.x10 = state.x118 ^ state.x10;


        // x53 is folded from x70 and the x58-masked x77. It is then combined with x29, x45, x110,
        // x145, x78, x94 and x95 from the x29 stretch, with x37 clearing lanes and x61 and x7
        // gating the value folded into x2.
        state.x77 = state.x77 & ~state.x58;

        state.x77 = state.x70 ^ state.x77;

        state.x53 = state.x77 ^ state.x53;

        state.x77 = state.x29 ^ state.x53;

        state.x77 = state.x77 & ~state.x37;

        state.x70 = state.x53 & state.x110;

        state.x70 = state.x70 & ~state.x37;

        state.x118 = state.x53 & state.x145;

        state.x118 = state.x78 ^ state.x118;

        state.x118 = state.x118 & ~state.x37;

        state.x64 = state.x53 & state.x78;

        state.x64 = state.x78 ^ state.x64;

        state.x91 = state.x53 & ~state.x29;

        state.x91 = state.x91 & state.x37;

        state.x104 = state.x53 & ~state.x45;

        state.x113 = state.x104 ^ state.x113;

        state.x113 = state.x61 & state.x113;

        state.x104 = state.x53 & ~state.x45;

        state.x104 = state.x94 ^ state.x104;

        state.x118 = state.x104 ^ state.x118;

        state.x113 = state.x118 ^ state.x113;

        state.x113 = state.x113 | state.x7;

        state.x118 = state.x95 ^ state.x53;

        state.x118 = state.x118 ^ state.x37;

        state.x104 = state.x53 & ~state.x29;

        state.x104 = state.x29 ^ state.x104;

        state.x164 = state.x104 & ~state.x37;

        state.x164 = state.x78 ^ state.x164;

        state.x104 = state.x37 | state.x104;

        state.x104 = state.x53 ^ state.x104;

        state.x104 = state.x61 & state.x104;

        state.x104 = state.x164 ^ state.x104;

        state.x113 = state.x104 ^ state.x113;

        state.x2 = state.x113 ^ state.x2;

        // x113, x104 and x125 all start as x2 & ~x149. x125 then becomes x2 XOR that, which is x2
        // & x149: x2 = 1100 and x149 = 1010 give 0100, then 1000.
        state.x113 = state.x2 & ~state.x149;

        state.x104 = state.x2 & ~state.x149;

        state.x164 = state.x162 & state.x2;

        state.x164 = state.x10 | state.x164;

        state.x125 = state.x2 & ~state.x149;

        state.x125 = state.x2 ^ state.x125;

        state.x112 = state.x86 & ~state.x2;

        state.x101 = state.x2 & ~state.x160;

        state.x101 = state.x101 & ~state.x10;

        state.x103 = state.x53 & ~state.x29;

        state.x103 = state.x110 ^ state.x103;

        state.x73 = state.x103 ^ state.x73;

        state.x73 = state.x61 & state.x73;

        state.x103 = state.x53 & state.x110;

        state.x103 = state.x78 ^ state.x103;

        state.x25 = state.x53 & state.x45;

        state.x91 = state.x25 ^ state.x91;

        state.x91 = state.x61 & state.x91;

        state.x91 = state.x70 ^ state.x91;

        state.x91 = state.x7 | state.x91;

        state.x25 = state.x37 | state.x25;

        state.x25 = state.x64 ^ state.x25;

        state.x73 = state.x25 ^ state.x73;

        state.x95 = state.x53 & state.x95;

        state.x95 = state.x29 ^ state.x95;

        state.x69 = state.x95 ^ state.x69;

        state.x69 = state.x61 & ~state.x69;

        state.x145 = state.x145 ^ state.x53;

        state.x95 = state.x53 & ~state.x110;

        state.x95 = state.x143 ^ state.x95;

        state.x95 = state.x37 & ~state.x95;

        state.x95 = state.x103 ^ state.x95;

        state.x87 = state.x95 ^ state.x87;

        state.x91 = state.x87 ^ state.x91;

        // x4 is folded here. The x12 stretch above read x4 with its entry value, while x91 = x12 &
        // x4 next uses the new one.
        state.x4 = state.x91 ^ state.x4;

        state.x91 = state.x12 & state.x4;

        state.x87 = state.x4 & state.x26;

        state.x95 = state.x50 & state.x87;

        state.x111 = state.x87 ^ state.x111;

        // x143 = x4 & ~x26, and x25 = x4 & ~x143, which is x4 & x26: x4 = 1100 and x26 = 1010 give
        // 0100 and 1000. Many of the x50-based values that follow are copies of x50 & x143, each
        // reshaped differently.
        state.x143 = state.x4 & ~state.x26;

        state.x25 = state.x4 & ~state.x143;

        state.x64 = state.x50 & ~state.x25;

        state.x70 = state.x50 & ~state.x143;

        state.x17 = state.x50 & state.x143;

        state.x142 = state.x50 & state.x143;

        state.x123 = state.x50 & state.x143;

        state.x123 = state.x26 ^ state.x123;

        state.x95 = state.x143 ^ state.x95;

        state.x158 = state.x50 & state.x143;

        state.x143 = state.x50 & ~state.x143;

        state.x143 = state.x26 ^ state.x143;

        state.x18 = state.x50 & ~state.x4;

        state.x18 = state.x4 ^ state.x18;

        state.x140 = state.x26 ^ state.x4;

        state.x70 = state.x140 ^ state.x70;

        state.x120 = state.x50 & ~state.x140;

        state.x120 = state.x87 ^ state.x120;

        state.x87 = state.x50 & state.x140;

        state.x87 = state.x25 ^ state.x87;

        state.x25 = state.x26 | state.x4;

        state.x158 = state.x25 ^ state.x158;

        state.x64 = state.x25 ^ state.x64;

        state.x141 = state.x50 & ~state.x4;

        state.x141 = state.x140 ^ state.x141;

        state.x79 = state.x50 & ~state.x4;

        state.x79 = state.x25 ^ state.x79;

        state.x25 = state.x26 & ~state.x4;

        state.x147 = state.x50 & state.x25;

        state.x142 = state.x25 ^ state.x142;

        state.x137 = state.x25 | state.x4;

        state.x128 = state.x50 & state.x137;

        state.x128 = state.x140 ^ state.x128;

        state.x131 = state.x50 & state.x137;

        state.x131 = state.x26 ^ state.x131;

        state.x154 = state.x53 & ~state.x94;

        state.x154 = state.x78 ^ state.x154;

        state.x154 = state.x37 | state.x154;

        state.x154 = state.x103 ^ state.x154;

        state.x69 = state.x154 ^ state.x69;

        state.x69 = state.x69 & ~state.x7;

        state.x69 = state.x73 ^ state.x69;

        // x16 is folded here and split against x32 into x69 = x32 | x16, x73 = x16 & ~x32, x154 =
        // x16 ^ x32 and x103 = x16 & x32. x0 later narrows x73 and x154.
        state.x16 = state.x69 ^ state.x16;

        state.x69 = state.x16 & ~state.x32;

        state.x69 = state.x32 ^ state.x69;

        state.x73 = state.x16 & ~state.x32;

        state.x154 = state.x32 ^ state.x16;

        state.x103 = state.x16 & state.x32;

        state.x94 = state.x53 & ~state.x94;

        state.x94 = state.x110 ^ state.x94;

        state.x77 = state.x94 ^ state.x77;

        state.x94 = state.x61 & ~state.x77;

        state.x94 = state.x118 ^ state.x94;

        state.x77 = state.x61 & state.x77;

        state.x118 = state.x45 ^ state.x53;

        state.x118 = state.x118 & ~state.x37;

        state.x118 = state.x145 ^ state.x118;

        state.x77 = state.x118 ^ state.x77;

        state.x77 = state.x77 & ~state.x7;

        state.x77 = state.x94 ^ state.x77;

        // x22 is folded and split against x60. With x22 = 1100 and x60 = 1010: x77 = x60 | x22 =
        // 1110, x118 = x22 & x60 = 1000 and x82 = x22 ^ x60 = 0110. x77 is reused midway as x22 &
        // ~x60, so steps after that see 0100.
        state.x22 = state.x77 ^ state.x22;

        state.x77 = state.x60 | state.x22;

        state.x48 = state.x77 ^ state.x48;

        state.x94 = state.x77 & ~state.x60;

        state.x94 = state.x30 | state.x94;

        state.x118 = state.x22 & state.x60;

        state.x145 = state.x30 | state.x118;

        state.x145 = state.x77 ^ state.x145;

        state.x110 = state.x30 | state.x118;

        state.x78 = state.x60 & ~state.x118;

        state.x132 = state.x78 ^ state.x30;

        state.x68 = state.x22 ^ state.x68;

        state.x82 = state.x22 ^ state.x60;

        state.x81 = state.x30 | state.x82;

        state.x81 = state.x118 ^ state.x81;

        state.x102 = state.x82 & ~state.x30;

        state.x102 = state.x77 ^ state.x102;

        state.x77 = state.x22 & ~state.x60;

        state.x110 = state.x77 ^ state.x110;

        state.x56 = state.x77 & ~state.x30;

        state.x56 = state.x60 ^ state.x56;

        state.x119 = state.x77 & ~state.x30;

        state.x77 = state.x77 & ~state.x30;

        state.x77 = state.x82 ^ state.x77;

        // x88 folds in x146 as left by the x12 stretch, and x28 and x80 then shape it. x58 & ~x88
        // feeds x80 and, through it, the x49 fold.
        state.x88 = state.x146 ^ state.x88;

        state.x88 = state.x28 | state.x88;

        state.x88 = state.x80 ^ state.x88;

        state.x80 = state.x58 & ~state.x88;

        state.x80 = state.x129 ^ state.x80;

        state.x49 = state.x80 ^ state.x49;

        // In this stretch x49 serves only as an OR mask, for x138, x72, x150, x74 and x155, or as
        // an AND-NOT mask, for x144, x13 and x151. x134 then gates the results that reach x14, x0,
        // x36 and x105.
        state.x138 = state.x49 | state.x138;

        state.x138 = state.x99 ^ state.x138;

        state.x138 = state.x134 | state.x138;

        state.x72 = state.x49 | state.x72;

        state.x72 = state.x127 ^ state.x72;

        state.x150 = state.x49 | state.x150;

        state.x150 = state.x66 ^ state.x150;

        state.x150 = state.x150 & ~state.x134;

        state.x144 = state.x144 & ~state.x49;

        state.x144 = state.x100 ^ state.x144;

        state.x74 = state.x49 | state.x74;

        state.x74 = state.x106 ^ state.x74;

        state.x74 = state.x134 | state.x74;

        state.x74 = state.x144 ^ state.x74;

        state.x14 = state.x74 ^ state.x14;

        state.x74 = state.x14 | state.x30;

        state.x144 = state.x1 & ~state.x14;

        state.x155 = state.x49 | state.x155;

        state.x155 = state.x163 ^ state.x155;

        state.x138 = state.x155 ^ state.x138;

        // x0 gets its fold here, after every earlier step read its entry value. x155, x163, x66,
        // x127 and x99 all start as x54 & ~x0, and x106 and x100 as x54 & x0.
        state.x0 = state.x138 ^ state.x0;

        state.x138 = state.x32 & ~state.x0;

        state.x138 = state.x8 & ~state.x138;

        state.x155 = state.x54 & ~state.x0;

        state.x163 = state.x54 & ~state.x0;

        state.x106 = state.x54 & state.x0;

        state.x100 = state.x54 & state.x0;

        state.x100 = state.x30 & ~state.x100;

        state.x66 = state.x54 & ~state.x0;

        state.x73 = state.x0 & state.x73;

        state.x154 = state.x154 & ~state.x0;

        state.x127 = state.x54 & ~state.x0;

        state.x127 = state.x127 & state.x30;

        state.x99 = state.x54 & ~state.x0;


        state.x13 = state.x13 & ~state.x49;

        state.x13 = state.x153 ^ state.x13;

        state.x13 = state.x134 | state.x13;

        state.x13 = state.x72 ^ state.x13;

        state.x36 = state.x13 ^ state.x36;

        state.x151 = state.x151 & ~state.x49;

        state.x151 = state.x126 ^ state.x151;

        state.x150 = state.x151 ^ state.x150;

        // x105 is folded here after being read near the top with its entry value. It then masks
        // x160, x34, x114, x92, x162, x86 and x26, and x2 and x10 gate the results into x162, x33,
        // x150, x13 and x151.
        state.x105 = state.x150 ^ state.x105;

        state.x150 = state.x105 & state.x160;

        state.x150 = state.x150 & ~state.x2;

        state.x151 = state.x160 ^ state.x105;

        state.x151 = state.x2 | state.x151;

        state.x126 = state.x105 & state.x34;

        state.x126 = state.x33 ^ state.x126;


        state.x33 = state.x126 & ~state.x2;

        state.x13 = state.x105 & state.x114;

        state.x13 = state.x2 | state.x13;

        state.x72 = state.x105 & ~state.x92;

        state.x72 = state.x86 ^ state.x72;

        state.x112 = state.x72 ^ state.x112;

        state.x112 = state.x112 & ~state.x10;

        state.x112 = state.x150 ^ state.x112;

        state.x150 = state.x105 & ~state.x34;

        state.x150 = state.x86 ^ state.x150;

        state.x13 = state.x150 ^ state.x13;

        state.x150 = state.x105 & state.x34;

        state.x150 = state.x34 ^ state.x150;

        state.x150 = state.x2 | state.x150;

        state.x162 = state.x105 & state.x162;

        state.x151 = state.x162 ^ state.x151;

        state.x151 = state.x151 | state.x10;

        state.x162 = state.x105 & state.x34;

        state.x162 = state.x160 ^ state.x162;

        state.x162 = state.x162 & ~state.x2;

        state.x162 = state.x126 ^ state.x162;

        state.x162 = state.x162 & ~state.x10;

        state.x162 = state.x13 ^ state.x162;

        state.x13 = state.x2 | state.x105;

        state.x13 = state.x10 & state.x13;

        state.x126 = state.x105 & ~state.x86;

        state.x126 = state.x34 ^ state.x126;

        state.x153 = state.x2 | state.x126;

        state.x80 = state.x105 & ~state.x34;

        state.x80 = state.x2 | state.x80;

        state.x80 = state.x126 ^ state.x80;

        state.x92 = state.x105 & ~state.x92;

        state.x92 = state.x160 ^ state.x92;

        state.x126 = state.x105 & state.x160;

        state.x126 = state.x26 ^ state.x126;

        state.x126 = state.x2 | state.x126;

        state.x126 = state.x72 ^ state.x126;

        state.x101 = state.x126 ^ state.x101;

        state.x126 = state.x105 & ~state.x26;

        state.x126 = state.x86 ^ state.x126;

        state.x150 = state.x126 ^ state.x150;

        state.x13 = state.x150 ^ state.x13;

        state.x150 = state.x10 | state.x150;

        state.x150 = state.x80 ^ state.x150;

        state.x33 = state.x126 ^ state.x33;

        state.x33 = state.x33 | state.x10;

        state.x33 = state.x92 ^ state.x33;

        state.x92 = state.x105 & ~state.x160;

        state.x92 = state.x34 ^ state.x92;

        state.x92 = state.x92 & ~state.x2;

        state.x151 = state.x92 ^ state.x151;

        state.x114 = state.x105 & state.x114;

        state.x114 = state.x160 ^ state.x114;

        state.x153 = state.x114 ^ state.x153;

        state.x164 = state.x153 ^ state.x164;


        // x58 is reused as x88 & ~x58, with x88 from the x146 chain, and the result is folded into
        // x35. The new x35 drives the rest of the method together with x19, x27, x57, x3 and x43.
        state.x58 = state.x88 & ~state.x58;

        state.x58 = state.x129 ^ state.x58;

        state.x35 = state.x58 ^ state.x35;

        state.x161 = state.x35 | state.x161;

        state.x161 = state.x133 ^ state.x161;

        state.x161 = state.x161 & state.x43;

        state.x65 = state.x65 & ~state.x35;

        state.x65 = state.x108 ^ state.x65;

        state.x75 = state.x35 | state.x75;

        state.x75 = state.x97 ^ state.x75;

        // x97 = x19 & ~x35 and x108 = x19 & ~x97 split x19 by x35, with x108 equal to x19 & x35:
        // x19 = 1100 and x35 = 1010 give 0100 and 1000.
        state.x97 = state.x19 & ~state.x35;

        state.x108 = state.x19 & ~state.x97;

        state.x133 = state.x3 | state.x108;

        state.x58 = state.x27 | state.x108;

        state.x108 = state.x27 | state.x108;

        state.x108 = state.x57 & state.x108;

        state.x129 = state.x97 & ~state.x27;

        state.x129 = state.x97 ^ state.x129;

        state.x129 = state.x57 & state.x129;

        state.x157 = state.x157 & ~state.x35;

        state.x157 = state.x152 ^ state.x157;

        state.x161 = state.x157 ^ state.x161;

        // x6 is folded here, and every earlier use of x6 as a mask saw its entry value.
        state.x6 = state.x161 ^ state.x6;


        // x161 = (x6 | x122) ^ x122 reduces to x6 & ~x122: x6 = 1100 and x122 = 1010 give 1110,
        // then 0100. x157 and x161 then both take that value ANDed with the new x60.
        state.x161 = state.x6 | state.x122;

        state.x161 = state.x122 ^ state.x161;

        state.x157 = state.x161 & state.x60;

        state.x161 = state.x161 & state.x60;

        state.x152 = state.x60 & ~state.x6;

        state.x152 = state.x52 & ~state.x152;

        state.x88 = state.x6 | state.x122;

        state.x153 = state.x88 & ~state.x60;

        state.x88 = state.x60 | state.x88;

        state.x114 = state.x35 ^ state.x27;

        state.x114 = state.x57 & state.x114;

        state.x160 = state.x35 & ~state.x27;

        state.x160 = state.x19 ^ state.x160;

        state.x160 = state.x57 & ~state.x160;

        state.x160 = state.x19 ^ state.x160;

        state.x160 = state.x3 | state.x160;

        state.x160 = state.x129 ^ state.x160;

        state.x160 = state.x160 & ~state.x11;

        state.x130 = state.x35 | state.x130;

        state.x130 = state.x59 ^ state.x130;

        state.x130 = state.x43 & ~state.x130;

        state.x130 = state.x65 ^ state.x130;

        // x135 is folded and then masks the x105 results. x151, x101 and x125 lose its lanes,
        // while x112 and x33 are ORed with it, before these values reach x39, x45, x134 and x33.
        state.x135 = state.x130 ^ state.x135;

        state.x151 = state.x151 & ~state.x135;

        state.x151 = state.x13 ^ state.x151;

        state.x39 = state.x151 ^ state.x39;

        state.x101 = state.x101 & ~state.x135;

        state.x101 = state.x164 ^ state.x101;

        state.x45 = state.x101 ^ state.x45;

        state.x101 = state.x2 & ~state.x135;

        state.x112 = state.x135 | state.x112;

        state.x112 = state.x162 ^ state.x112;

        state.x134 = state.x112 ^ state.x134;


        state.x33 = state.x135 | state.x33;


        state.x33 = state.x150 ^ state.x33;

        // x33 is not folded into another field. It is XOR-mixed with x43, last folded near the
        // top, and stays in place.
        state.x33 = state.x33 ^ state.x43;

        state.x125 = state.x125 & ~state.x135;


        state.x76 = state.x35 | state.x76;

        state.x76 = state.x107 ^ state.x76;

        state.x76 = state.x76 & state.x43;

        // x107 = x35 ^ x19 is folded into x159. x150 and x159 then take that fold XORed or ORed
        // with x57.
        state.x107 = state.x35 ^ state.x19;

        state.x159 = state.x107 ^ state.x159;


        state.x150 = state.x159 ^ state.x57;

        state.x159 = state.x57 | state.x159;

        // From x112 = x35 & ~x19 on, x162, x93, x108, x164, x151, x58, x13, x114 and x130 are
        // assigned for the last time in this method, so their values on return come from these
        // steps.
        state.x112 = state.x35 & ~state.x19;

        state.x162 = state.x112 ^ state.x27;

        state.x162 = state.x162 ^ state.x57;

        state.x93 = state.x112 ^ state.x93;

        state.x108 = state.x93 ^ state.x108;

        state.x108 = state.x108 & ~state.x3;

        state.x164 = state.x112 & ~state.x27;

        state.x151 = state.x112 & ~state.x27;

        state.x151 = state.x97 ^ state.x151;

        state.x58 = state.x112 ^ state.x58;

        state.x13 = state.x57 & ~state.x58;

        state.x13 = state.x151 ^ state.x13;

        state.x108 = state.x13 ^ state.x108;

        state.x58 = state.x57 & state.x58;

        state.x13 = state.x35 & ~state.x27;

        state.x13 = state.x97 ^ state.x13;

        state.x114 = state.x13 ^ state.x114;

        state.x114 = state.x114 & ~state.x3;

        state.x13 = state.x35 & ~state.x27;

        state.x13 = state.x57 & ~state.x13;

        state.x151 = state.x27 | state.x35;

        state.x151 = state.x97 ^ state.x151;

        // x130 ends as ((x27 | x35) ^ x97) | x57, where x97 still holds x19 & ~x35.
        state.x130 = state.x151 | state.x57;
    }
}
