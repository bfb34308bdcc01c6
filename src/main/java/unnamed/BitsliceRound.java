/*
 * Runs a fixed boolean circuit over the numbered wire fields of a shared CipherState, using only
 * bitwise AND, AND-NOT, OR and XOR assignments, so every bit position of every wire is computed
 * independently of the others. BitsliceRound keeps the state it was built with, and each call to
 * transform runs the whole straight-line circuit on it, with no branches or loops. Many wires are
 * both circuit inputs and scratch registers that are overwritten with several temporaries in turn.
 * Other wires are updated by XOR-folding a newly computed term into their current value. Because
 * of this reuse, the order of the statements is part of the result: moving one changes which value
 * of a wire a later step reads.
 */
package unnamed;

/**
 * Implements BlockTransform by mutating wires of the held state in place; nothing is returned and
 * no state is kept between calls except inside that shared object.
 */
final class BitsliceRound implements BlockTransform {

    /**
     * Held by reference, so every write made by transform lands in this object and is seen by any
     * other code holding the same CipherState; nothing here synchronizes access to it.
     */
    final private CipherState state;

    /**
     * Stores the state without a check; a null state would only show up as a NullPointerException
     * at the first field access inside transform.
     */
    BitsliceRound(CipherState state) {
        this.state = state;
    }

    // Evaluates one pass of the bitsliced boolean circuit in place on the state's wires.
    @Override
    final public void transform(byte[] data, byte[] key) {
        // w118 holds w29 AND NOT w45 only until the next step folds it into w149. After that it is
        // reused for another temporary. Example in the low four bits: w29 = 1100 and w45 = 1010
        // give w118 = 0100.
        state.w118 = (state.w29 & ~state.w45);

        // The incoming w149 is read here before w149 is later reused as scratch. The folded value
        // is consumed once, when w103 is rebuilt from w37 OR w103, so this fold must come before
        // that step.
        state.w149 = (state.w118 ^ state.w149);

        state.w118 = (state.w53 | state.w45);

        state.w118 = (state.w103 ^ state.w118);

        // w88 = w45 XOR w29 feeds w141 and w77 right away and is read again much later as w37 OR
        // w88. Any reuse of w88 in between would break that later step.
        state.w88 = (state.w45 ^ state.w29);

        state.w141 = (state.w88 ^ state.w53);

        state.w77 = (state.w88 & ~state.w53);

        state.w139 = (state.w45 & state.w29);

        // Together with the next step, this leaves w140 = w139 AND w53, because x XOR (x AND NOT
        // y) equals x AND y. Trace: w139 = 1 and w53 = 1 give 0 here and then 1 XOR 0 = 1. w139 =
        // 1 and w53 = 0 give 1 here and then 1 XOR 1 = 0.
        state.w140 = (state.w139 & ~state.w53);

        state.w140 = (state.w139 ^ state.w140);

        state.w159 = (state.w53 | state.w139);

        state.w159 = (state.w103 ^ state.w159);

        // This is the same OR that started w159, recomputed because w159 was already overwritten
        // by the XOR with w103 on the line before.
        state.w112 = (state.w53 | state.w139);

        state.w104 = (state.w29 & ~state.w139);

        state.w67 = (state.w53 | state.w104);

        state.w67 = (state.w103 ^ state.w67);

        state.w164 = (state.w139 & ~state.w53);

        state.w164 = (state.w45 ^ state.w164);

        state.w129 = (state.w139 & ~state.w53);

        state.w129 = (state.w29 ^ state.w129);

        // w82 and w72 start from their incoming values here. Both are overwritten with other
        // temporaries later in the pass, so these are the only reads of their original content.
        state.w82 = (state.w82 & ~state.w34);

        state.w82 = (state.w99 ^ state.w82);

        // w72 goes through OR, XOR, AND-NOT and XOR before it is folded into w7. Each step
        // consumes the previous value of the wire, so the four steps cannot be reordered.
        state.w72 = (state.w34 | state.w72);

        state.w72 = (state.w100 ^ state.w72);

        state.w72 = (state.w50 & ~state.w72);

        state.w72 = (state.w82 ^ state.w72);

        // w7 is XOR-folded here and then read as a mask by many later AND and AND-NOT terms. That
        // is why this fold has to come before them. w7 is folded a second time near the end of the
        // pass.
        state.w7 = (state.w72 ^ state.w7);

        state.w72 = (state.w26 & state.w34);

        state.w72 = (state.w2 ^ state.w72);

        state.w133 = (state.w72 ^ state.w133);

        state.w73 = (state.w133 ^ state.w73);

        state.w85 = (state.w73 ^ state.w85);

        state.w25 = (state.w85 ^ state.w25);

        state.w85 = (state.w17 & ~state.w25);

        state.w73 = (state.w25 | state.w17);

        // Combined with the next step, this gives w133 = w25 AND NOT w17, since (a OR b) XOR b
        // equals a AND NOT b. Example: w25 = 1 and w17 = 0 give 1 OR 0 = 1, then 1 XOR 0 = 1.
        state.w133 = (state.w25 | state.w17);

        state.w133 = (state.w17 ^ state.w133);

        state.w133 = (state.w33 & ~state.w133);

        state.w133 = (state.w133 & ~state.w9);

        // w106 takes an OR with w25 here. It is completed later by an XOR with the w155 term and
        // then feeds the value folded into w0.
        state.w106 = (state.w25 | state.w106);

        state.w117 = (state.w117 & ~state.w34);

        state.w117 = (state.w155 ^ state.w117);

        state.w132 = (state.w117 ^ state.w132);

        // w57 is folded before w132 is reused for w57 AND w41. Swapping these two lines would fold
        // the wrong value of w132 into w57.
        state.w57 = (state.w132 ^ state.w57);

        state.w132 = (state.w57 & state.w41);

        state.w147 = (state.w132 ^ state.w147);

        state.w147 = (state.w147 | state.w3);

        state.w147 = (state.w57 ^ state.w147);

        state.w117 = (state.w33 & state.w132);

        state.w117 = (state.w132 ^ state.w117);

        state.w102 = (state.w117 ^ state.w102);

        state.w102 = (state.w25 | state.w102);

        state.w117 = (state.w41 & ~state.w132);

        // The same AND-NOT lands in w155 and w72. w72 is narrowed by w3 on the next step, while
        // w155 is kept for a later XOR with w66. Two wires are needed because both forms are used
        // afterwards.
        state.w155 = (state.w33 & ~state.w117);

        state.w72 = (state.w33 & ~state.w117);

        state.w72 = (state.w3 & ~state.w72);

        state.w82 = (state.w117 ^ state.w33);

        state.w100 = (state.w41 & ~state.w57);

        state.w100 = (state.w33 & state.w100);

        state.w99 = (state.w3 & ~state.w100);

        state.w119 = (state.w57 ^ state.w119);

        state.w74 = (state.w119 | state.w3);

        state.w74 = (state.w25 | state.w74);

        state.w74 = (state.w119 ^ state.w74);

        state.w74 = (state.w49 | state.w74);

        // w119 is reused only after its earlier value, the XOR with w57, has been consumed by the
        // w74 chain.
        state.w119 = (state.w33 & state.w57);

        state.w56 = (state.w119 & ~state.w3);

        state.w124 = (state.w57 & ~state.w41);

        state.w154 = (state.w124 ^ state.w154);

        state.w124 = (state.w3 & state.w154);

        state.w124 = (state.w25 | state.w124);

        state.w138 = (state.w57 | state.w41);

        state.w66 = (state.w138 ^ state.w66);

        state.w72 = (state.w66 ^ state.w72);

        state.w102 = (state.w72 ^ state.w102);

        state.w99 = (state.w138 ^ state.w99);

        // w99 is masked with NOT w25 here. It is then XORed with the w155 term and later consumed
        // when w72 is rebuilt before being folded into w36.
        state.w99 = (state.w99 & ~state.w25);

        state.w72 = (state.w3 & ~state.w57);

        state.w66 = (state.w57 ^ state.w41);

        state.w81 = (state.w33 & state.w66);

        state.w81 = (state.w117 ^ state.w81);

        state.w81 = (state.w3 & ~state.w81);

        state.w81 = (state.w119 ^ state.w81);

        state.w81 = (state.w81 & ~state.w25);

        state.w81 = (state.w56 ^ state.w81);

        state.w81 = (state.w49 | state.w81);

        state.w81 = (state.w102 ^ state.w81);

        // w105 is folded here and later serves as a mask in the w123, w134, w137, w141, w91 and
        // w96 chains. Those all run after this update.
        state.w105 = (state.w81 ^ state.w105);

        state.w143 = (state.w66 ^ state.w143);

        state.w143 = (state.w143 ^ state.w3);

        state.w155 = (state.w66 ^ state.w155);

        state.w155 = (state.w155 & ~state.w3);

        state.w155 = (state.w82 ^ state.w155);

        state.w106 = (state.w155 ^ state.w106);

        // w155 is overwritten twice in succession. Each time its previous value has already been
        // folded, first into w106 and then into w99, so nothing is lost.
        state.w155 = (state.w3 & state.w66);

        state.w155 = (state.w82 ^ state.w155);

        state.w99 = (state.w155 ^ state.w99);

        state.w155 = (state.w33 & state.w66);

        state.w155 = (state.w132 ^ state.w155);

        state.w155 = (state.w155 | state.w3);

        state.w155 = (state.w154 ^ state.w155);

        state.w124 = (state.w155 ^ state.w124);

        state.w124 = (state.w124 & ~state.w49);

        state.w124 = (state.w106 ^ state.w124);

        // w0 is folded here and read afterwards by many OR masks involving w32, w54 and w62.
        state.w0 = (state.w124 ^ state.w0);

        state.w124 = (state.w33 & ~state.w66);

        state.w124 = (state.w138 ^ state.w124);

        state.w124 = (state.w124 | state.w3);

        state.w124 = (state.w100 ^ state.w124);

        state.w124 = (state.w124 & ~state.w25);

        state.w124 = (state.w143 ^ state.w124);

        state.w74 = (state.w124 ^ state.w74);

        // w14 is only written in this pass, so the folded value stays in the state for whoever
        // reads it next.
        state.w14 = (state.w74 ^ state.w14);

        state.w144 = (state.w66 ^ state.w144);

        state.w72 = (state.w144 ^ state.w72);

        state.w72 = (state.w25 | state.w72);

        state.w72 = (state.w147 ^ state.w72);

        state.w72 = (state.w72 | state.w49);

        state.w72 = (state.w99 ^ state.w72);

        // w36 is folded before it is used as a mask in the w6, w28 and w44 blocks further down.
        state.w36 = (state.w72 ^ state.w36);

        state.w72 = (state.w6 | state.w36);

        // w59 and w48 are derived from their incoming values here. The folded w48 then gates the
        // AND and AND-NOT steps that follow on w70, w150, w131, w93, w107, w111 and w115.
        state.w59 = (state.w130 | state.w59);

        state.w59 = (state.w18 ^ state.w59);

        state.w48 = (state.w59 ^ state.w48);

        state.w70 = (state.w70 & state.w48);

        state.w70 = (state.w123 ^ state.w70);

        state.w150 = (state.w48 & ~state.w150);

        state.w150 = (state.w122 ^ state.w150);

        state.w150 = (state.w150 & ~state.w86);

        state.w131 = (state.w48 & ~state.w131);

        state.w131 = (state.w153 ^ state.w131);

        state.w93 = (state.w48 & ~state.w93);

        state.w93 = (state.w114 ^ state.w93);

        state.w93 = (state.w86 | state.w93);

        state.w93 = (state.w70 ^ state.w93);

        // w37 is folded here and then drives the long stretch of terms that follows. w37 is folded
        // again later in the pass, and the steps in between all see this first update.
        state.w37 = (state.w93 ^ state.w37);

        state.w93 = (state.w37 | state.w103);

        state.w93 = (state.w157 ^ state.w93);

        state.w93 = (state.w7 & ~state.w93);

        // w141 still holds w88 XOR w53 from the start of the pass. This XOR with the new w37
        // completes it, and it is then consumed when w140 is rebuilt.
        state.w141 = (state.w141 ^ state.w37);

        state.w157 = (state.w37 & ~state.w146);

        state.w157 = (state.w140 ^ state.w157);

        state.w70 = (state.w157 & state.w7);

        state.w70 = (state.w157 ^ state.w70);

        state.w70 = (state.w61 & ~state.w70);

        state.w112 = (state.w37 | state.w112);

        state.w112 = (state.w77 ^ state.w112);

        state.w112 = (state.w7 & state.w112);

        state.w159 = (state.w159 & ~state.w37);

        state.w159 = (state.w89 ^ state.w159);

        state.w159 = (state.w7 & ~state.w159);

        state.w118 = (state.w37 & ~state.w118);

        state.w118 = (state.w146 ^ state.w118);

        state.w159 = (state.w118 ^ state.w159);

        state.w158 = (state.w158 & ~state.w37);

        state.w158 = (state.w53 ^ state.w158);

        state.w93 = (state.w158 ^ state.w93);

        state.w93 = (state.w61 & state.w93);

        state.w140 = (state.w140 & ~state.w37);

        state.w140 = (state.w139 ^ state.w140);

        state.w140 = (state.w7 & ~state.w140);

        state.w140 = (state.w141 ^ state.w140);

        state.w93 = (state.w140 ^ state.w93);

        // w2 is folded here. The three identical ORs below are stored in separate wires because
        // each copy is changed differently later: w93 by an XOR with a w24 term, w140 by an XOR
        // with w24, and w158 as the mask inside w149 AND NOT w158.
        state.w2 = (state.w93 ^ state.w2);

        state.w93 = (state.w135 | state.w2);

        state.w140 = (state.w135 | state.w2);

        state.w141 = (state.w135 & ~state.w2);

        state.w158 = (state.w135 | state.w2);

        // With the next step this gives w118 = w2 AND NOT w135. Trace: w2 = 1 and w135 = 0 give 1
        // OR 0 = 1, then 0 XOR 1 = 1. w2 = 1 and w135 = 1 give 1, then 1 XOR 1 = 0.
        state.w118 = (state.w2 | state.w135);

        state.w118 = (state.w135 ^ state.w118);

        state.w103 = (state.w37 | state.w103);

        state.w103 = (state.w149 ^ state.w103);

        state.w67 = (state.w37 | state.w67);

        state.w67 = (state.w146 ^ state.w67);

        state.w112 = (state.w67 ^ state.w112);

        state.w67 = (state.w21 & ~state.w37);

        state.w146 = (state.w146 & ~state.w37);

        state.w146 = (state.w164 ^ state.w146);

        // w164 can be reused here only because the step just before consumed its old value, w45
        // XOR (w139 AND NOT w53), into w146.
        state.w164 = (state.w37 | state.w5);

        // w149 and w89 receive the same AND. w149 goes on to an AND-NOT with w5 and w29, while w89
        // is XORed with w114. Each wire is overwritten again before its copy would collide.
        state.w149 = (state.w21 & state.w164);

        state.w89 = (state.w21 & state.w164);

        state.w164 = (state.w164 & ~state.w5);

        state.w149 = (state.w164 ^ state.w149);

        state.w149 = (state.w29 & ~state.w149);

        state.w164 = (state.w21 & ~state.w37);

        state.w157 = (state.w21 & state.w37);

        state.w114 = (state.w5 & ~state.w37);

        state.w89 = (state.w114 ^ state.w89);

        state.w101 = (state.w89 ^ state.w101);

        state.w101 = (state.w84 & state.w101);

        state.w114 = (state.w21 & state.w114);

        state.w114 = (state.w5 ^ state.w114);

        state.w89 = (state.w37 & state.w5);

        state.w157 = (state.w89 ^ state.w157);

        state.w157 = (state.w29 & ~state.w157);

        state.w157 = (state.w114 ^ state.w157);

        state.w153 = (state.w21 & state.w89);

        state.w153 = (state.w29 & ~state.w153);

        state.w153 = (state.w120 ^ state.w153);

        state.w101 = (state.w153 ^ state.w101);

        // The OR and the AND of w101 with w121 are both taken before w101 is overwritten. The
        // order of these two lines matters because the second one replaces its own input.
        state.w153 = (state.w101 | state.w121);

        state.w101 = (state.w121 & state.w101);

        state.w120 = (state.w21 & ~state.w89);

        state.w120 = (state.w29 & ~state.w120);

        state.w122 = (state.w21 & ~state.w89);

        state.w122 = (state.w37 ^ state.w122);

        state.w96 = (state.w122 ^ state.w96);

        state.w96 = (state.w84 & ~state.w96);

        state.w164 = (state.w89 ^ state.w164);

        state.w122 = (state.w29 & state.w164);

        state.w122 = (state.w114 ^ state.w122);

        state.w122 = (state.w84 & ~state.w122);

        state.w164 = (state.w29 & state.w164);

        state.w89 = (state.w5 & ~state.w89);

        state.w67 = (state.w89 ^ state.w67);

        state.w164 = (state.w67 ^ state.w164);

        state.w164 = (state.w84 & ~state.w164);

        state.w164 = (state.w157 ^ state.w164);

        state.w89 = (state.w21 & ~state.w89);

        state.w89 = (state.w37 ^ state.w89);

        state.w149 = (state.w89 ^ state.w149);

        state.w96 = (state.w149 ^ state.w96);

        state.w149 = (state.w96 | state.w121);

        state.w149 = (state.w164 ^ state.w149);

        // The w48 read here is the folded value from earlier in the pass, not the incoming one.
        state.w149 = (state.w149 ^ state.w48);

        state.w158 = (state.w149 & ~state.w158);

        state.w96 = (state.w121 & state.w96);

        state.w96 = (state.w164 ^ state.w96);

        // w34 is folded here. Steps above read its incoming value, and steps below, starting with
        // w118 AND NOT w34, read the new one.
        state.w34 = (state.w96 ^ state.w34);

        state.w96 = (state.w118 & ~state.w34);

        state.w120 = (state.w89 ^ state.w120);

        state.w122 = (state.w120 ^ state.w122);

        state.w101 = (state.w122 ^ state.w101);

        state.w52 = (state.w101 ^ state.w52);

        state.w153 = (state.w122 ^ state.w153);

        state.w62 = (state.w153 ^ state.w62);

        // With the next step this yields w153 = w0 OR w62, because a XOR (b AND NOT a) equals a OR
        // b. Example: w0 = 0 and w62 = 1 give 1, then 0 XOR 1 = 1.
        state.w153 = (state.w62 & ~state.w0);

        state.w153 = (state.w0 ^ state.w153);

        state.w122 = (state.w62 & state.w0);

        state.w88 = (state.w37 | state.w88);

        state.w88 = (state.w129 ^ state.w88);

        state.w88 = (state.w7 & ~state.w88);

        state.w88 = (state.w146 ^ state.w88);

        state.w70 = (state.w88 ^ state.w70);

        state.w22 = (state.w70 ^ state.w22);

        state.w98 = (state.w37 | state.w98);

        state.w98 = (state.w77 ^ state.w98);

        state.w98 = (state.w7 & ~state.w98);

        state.w98 = (state.w104 ^ state.w98);

        state.w98 = (state.w61 & ~state.w98);

        state.w98 = (state.w112 ^ state.w98);

        // w4 is folded and then paired with w20 in several forms. The OR followed by AND-NOT with
        // w20 leaves w101 = w4 AND NOT w20.
        state.w4 = (state.w98 ^ state.w4);

        state.w98 = (state.w4 & state.w20);

        state.w112 = (state.w20 & ~state.w98);

        state.w104 = (state.w4 & ~state.w20);

        state.w77 = (state.w104 & ~state.w36);

        state.w70 = (state.w20 & ~state.w4);

        state.w88 = (state.w36 & state.w70);

        state.w146 = (state.w4 ^ state.w20);

        state.w129 = (state.w20 | state.w4);

        state.w101 = (state.w129 & ~state.w20);

        state.w139 = (state.w37 | state.w139);

        state.w139 = (state.w113 ^ state.w139);

        state.w139 = (state.w139 & state.w7);

        state.w139 = (state.w103 ^ state.w139);

        state.w139 = (state.w139 & state.w61);

        state.w139 = (state.w159 ^ state.w139);

        // w16 is folded before the block that pairs it with w32 and w0.
        state.w16 = (state.w139 ^ state.w16);

        state.w107 = (state.w48 & ~state.w107);

        state.w107 = (state.w13 ^ state.w107);

        state.w107 = (state.w86 | state.w107);

        state.w111 = (state.w48 & state.w111);

        state.w111 = (state.w110 ^ state.w111);

        state.w150 = (state.w111 ^ state.w150);

        // w15 is folded here and once more later from the w140 chain. The block that follows
        // combines this first value with w39, w61 and w31.
        state.w15 = (state.w150 ^ state.w15);

        state.w150 = (state.w15 ^ state.w39);

        state.w111 = (state.w150 & state.w31);

        state.w111 = (state.w151 ^ state.w111);

        state.w71 = (state.w111 ^ state.w71);

        // Combined with the next two steps this gives w151 = (w61 OR w15) AND NOT w39, since w61
        // OR (w15 AND NOT w61) equals w61 OR w15.
        state.w111 = (state.w15 & ~state.w61);

        state.w151 = (state.w61 | state.w111);

        state.w151 = (state.w151 & ~state.w39);

        // With the next step this leaves w110 = w111 AND w39. Example: w111 = 1 and w39 = 1 give 0
        // here, then 1 XOR 0 = 1.
        state.w110 = (state.w111 & ~state.w39);

        state.w110 = (state.w111 ^ state.w110);

        state.w110 = (state.w110 & state.w31);

        state.w13 = (state.w111 ^ state.w39);

        state.w13 = (state.w31 & state.w13);

        state.w111 = (state.w39 | state.w111);

        state.w139 = (state.w15 ^ state.w61);

        state.w136 = (state.w139 ^ state.w136);

        // The same AND-NOT is computed again a few steps later into w159. This copy is folded into
        // w68, which is then masked by w23. The second copy continues into the w139 and w31 chain.
        state.w159 = (state.w15 & ~state.w39);

        state.w68 = (state.w159 ^ state.w68);

        state.w68 = (state.w68 & ~state.w23);

        state.w159 = (state.w15 & ~state.w39);

        state.w159 = (state.w139 ^ state.w159);

        state.w159 = (state.w159 & state.w31);

        state.w159 = (state.w151 ^ state.w159);

        state.w159 = (state.w23 | state.w159);

        // After the OR with w39 and the XOR with w15 that follow, w151 equals (w39 OR w61) AND NOT
        // w15. This is because w15 XOR (w15 OR c) equals c AND NOT w15.
        state.w151 = (state.w15 | state.w61);

        state.w103 = (state.w31 & ~state.w151);

        state.w103 = (state.w150 ^ state.w103);

        state.w79 = (state.w103 ^ state.w79);

        state.w151 = (state.w39 | state.w151);

        state.w151 = (state.w15 ^ state.w151);

        // w150 on the next step becomes w61 AND NOT (w61 AND NOT w15), which is w61 AND w15. w103
        // itself keeps the AND-NOT for the w76 chain.
        state.w103 = (state.w61 & ~state.w15);

        state.w150 = (state.w61 & ~state.w103);

        state.w150 = (state.w39 | state.w150);

        state.w150 = (state.w103 ^ state.w150);

        state.w150 = (state.w31 & state.w150);

        state.w150 = (state.w139 ^ state.w150);

        state.w160 = (state.w150 ^ state.w160);

        state.w76 = (state.w103 ^ state.w76);

        state.w76 = (state.w76 & ~state.w23);

        state.w76 = (state.w110 ^ state.w76);

        state.w76 = (state.w7 & ~state.w76);

        state.w76 = (state.w79 ^ state.w76);

        // w32 is folded and combined with w16 and w0 in the steps that follow. The OR with w32
        // gives w89 = w16 OR w32.
        state.w32 = (state.w76 ^ state.w32);

        state.w76 = (state.w32 & ~state.w16);

        state.w79 = (state.w32 & ~state.w76);

        state.w110 = (state.w0 | state.w32);

        state.w150 = (state.w32 & state.w16);

        state.w139 = (state.w150 & state.w0);

        state.w113 = (state.w16 | state.w32);

        state.w120 = (state.w16 & ~state.w32);

        state.w89 = (state.w120 | state.w32);

        state.w164 = (state.w16 ^ state.w32);

        state.w157 = (state.w0 | state.w164);

        state.w103 = (state.w39 | state.w103);

        state.w13 = (state.w103 ^ state.w13);

        state.w142 = (state.w13 ^ state.w142);

        state.w142 = (state.w7 & state.w142);

        state.w142 = (state.w160 ^ state.w142);

        // w50 is folded here and later used as a mask in the w64, w113, w128, w150, w145, w72 and
        // w114 chains.
        state.w50 = (state.w142 ^ state.w50);

        state.w142 = (state.w15 & state.w61);

        state.w111 = (state.w142 ^ state.w111);

        state.w111 = (state.w31 | state.w111);

        state.w111 = (state.w128 ^ state.w111);

        state.w94 = (state.w111 ^ state.w94);

        state.w94 = (state.w94 & state.w7);

        state.w94 = (state.w71 ^ state.w94);

        // w28 is folded before the w6 and w36 combinations below. w160 and w128 receive the same
        // value, and each is later extended in its own way.
        state.w28 = (state.w94 ^ state.w28);

        state.w94 = (state.w28 | state.w6);

        state.w94 = (state.w36 & ~state.w94);

        state.w71 = (state.w28 | state.w36);

        state.w111 = (state.w28 | state.w6);

        state.w128 = (state.w6 & ~state.w28);

        state.w160 = (state.w128 & ~state.w36);

        state.w128 = (state.w128 & ~state.w36);

        state.w13 = (state.w6 & ~state.w28);

        state.w142 = (state.w142 & ~state.w39);

        state.w103 = (state.w142 & state.w31);

        state.w103 = (state.w136 ^ state.w103);

        state.w68 = (state.w103 ^ state.w68);

        state.w68 = (state.w7 & ~state.w68);

        state.w142 = (state.w31 & ~state.w142);

        state.w142 = (state.w151 ^ state.w142);

        state.w159 = (state.w142 ^ state.w159);

        state.w68 = (state.w159 ^ state.w68);

        state.w54 = (state.w68 ^ state.w54);

        state.w68 = (state.w54 & ~state.w0);

        state.w115 = (state.w48 & ~state.w115);

        state.w115 = (state.w95 ^ state.w115);

        state.w107 = (state.w115 ^ state.w107);

        // w19 is folded and then combined with w3, w11, w35, w91, w92, w116 and w134 in a long
        // block. w19 is folded once more later, after this block has finished reading it.
        state.w19 = (state.w107 ^ state.w19);

        state.w107 = (state.w3 & ~state.w19);

        state.w107 = (state.w134 ^ state.w107);

        state.w107 = (state.w107 & ~state.w11);

        state.w162 = (state.w19 | state.w162);

        state.w162 = (state.w91 ^ state.w162);

        state.w162 = (state.w162 ^ state.w11);

        state.w115 = (state.w92 & ~state.w19);

        state.w115 = (state.w116 ^ state.w115);

        state.w95 = (state.w19 | state.w91);

        state.w95 = (state.w3 ^ state.w95);

        state.w108 = (state.w95 ^ state.w108);

        state.w95 = (state.w35 & ~state.w19);

        state.w95 = (state.w92 ^ state.w95);

        state.w95 = (state.w95 & state.w11);

        state.w159 = (state.w19 | state.w35);

        state.w159 = (state.w91 ^ state.w159);

        state.w159 = (state.w11 | state.w159);

        state.w142 = (state.w19 | state.w35);

        state.w151 = (state.w116 ^ state.w19);

        state.w151 = (state.w11 & ~state.w151);

        state.w151 = (state.w142 ^ state.w151);

        state.w151 = (state.w57 | state.w151);

        state.w142 = (state.w3 & ~state.w19);

        state.w142 = (state.w11 | state.w142);

        state.w103 = (state.w134 & ~state.w19);

        state.w103 = (state.w134 ^ state.w103);

        state.w126 = (state.w103 ^ state.w126);

        state.w126 = (state.w57 | state.w126);

        state.w107 = (state.w103 ^ state.w107);

        state.w107 = (state.w57 | state.w107);

        state.w95 = (state.w103 ^ state.w95);

        state.w95 = (state.w95 & ~state.w57);

        state.w95 = (state.w19 ^ state.w95);

        state.w95 = (state.w27 & ~state.w95);

        state.w161 = (state.w103 ^ state.w161);

        state.w103 = (state.w11 | state.w19);

        state.w151 = (state.w103 ^ state.w151);

        state.w151 = (state.w27 & ~state.w151);

        state.w103 = (state.w116 & ~state.w19);

        state.w103 = (state.w35 ^ state.w103);

        state.w103 = (state.w103 & state.w11);

        state.w103 = (state.w35 ^ state.w103);

        state.w103 = (state.w57 | state.w103);

        // This recomputes the OR that started w95, because w95 has already been overwritten with
        // other terms.
        state.w136 = (state.w19 | state.w91);

        state.w134 = (state.w134 & ~state.w19);

        state.w134 = (state.w92 ^ state.w134);

        state.w75 = (state.w134 ^ state.w75);

        state.w75 = (state.w75 & ~state.w57);

        state.w75 = (state.w162 ^ state.w75);

        state.w162 = (state.w125 & ~state.w19);

        state.w162 = (state.w3 ^ state.w162);

        state.w162 = (state.w162 & state.w11);

        state.w162 = (state.w136 ^ state.w162);

        state.w126 = (state.w162 ^ state.w126);

        state.w116 = (state.w116 & ~state.w19);

        state.w116 = (state.w91 ^ state.w116);

        state.w91 = (state.w11 & ~state.w116);

        state.w91 = (state.w115 ^ state.w91);

        state.w103 = (state.w91 ^ state.w103);

        state.w151 = (state.w103 ^ state.w151);

        // w42 and w38 are folded at the ends of their chains. w42 later gates the w64, w150, w131
        // and w127 terms.
        state.w42 = (state.w151 ^ state.w42);

        state.w142 = (state.w116 ^ state.w142);

        state.w107 = (state.w142 ^ state.w107);

        state.w95 = (state.w107 ^ state.w95);

        state.w38 = (state.w95 ^ state.w38);

        state.w163 = (state.w19 | state.w163);

        state.w163 = (state.w125 ^ state.w163);

        state.w159 = (state.w163 ^ state.w159);

        state.w159 = (state.w159 & ~state.w57);

        state.w159 = (state.w161 ^ state.w159);

        state.w159 = (state.w27 & ~state.w159);

        state.w159 = (state.w126 ^ state.w159);

        // w24 is folded here. The OR with w2 that follows feeds w93 and is then widened by w135
        // and w149.
        state.w24 = (state.w159 ^ state.w24);

        state.w159 = (state.w2 | state.w24);

        state.w93 = (state.w159 ^ state.w93);

        state.w158 = (state.w93 ^ state.w158);

        state.w158 = (state.w32 & ~state.w158);

        state.w159 = (state.w135 | state.w159);

        state.w159 = (state.w149 | state.w159);

        state.w89 = (state.w24 & state.w89);

        state.w89 = (state.w32 ^ state.w89);

        state.w126 = (state.w135 | state.w24);

        state.w161 = (state.w24 & state.w120);

        // w125 = w2 XOR w24 is shared by w95, w107, w142, w116 and the w136 chain before it is
        // reused much later.
        state.w125 = (state.w2 ^ state.w24);

        state.w95 = (state.w149 | state.w125);

        state.w107 = (state.w125 & ~state.w135);

        state.w107 = (state.w2 ^ state.w107);

        state.w142 = (state.w125 ^ state.w135);

        state.w116 = (state.w125 & ~state.w135);

        state.w151 = (state.w24 & state.w32);

        state.w151 = (state.w0 | state.w151);

        state.w151 = (state.w89 ^ state.w151);

        state.w89 = (state.w2 & ~state.w24);

        state.w103 = (state.w89 & ~state.w135);

        state.w103 = (state.w103 & ~state.w149);

        state.w159 = (state.w89 ^ state.w159);

        state.w159 = (state.w32 & ~state.w159);

        state.w91 = (state.w89 | state.w24);

        state.w115 = (state.w91 ^ state.w135);

        state.w103 = (state.w115 ^ state.w103);

        state.w89 = (state.w89 & ~state.w149);

        state.w89 = (state.w93 ^ state.w89);

        state.w89 = (state.w32 & state.w89);

        state.w89 = (state.w103 ^ state.w89);

        state.w103 = (state.w24 & state.w2);

        state.w93 = (state.w103 & ~state.w149);

        state.w93 = (state.w107 ^ state.w93);

        state.w93 = (state.w32 & ~state.w93);

        state.w115 = (state.w103 & ~state.w135);

        state.w115 = (state.w103 ^ state.w115);

        state.w95 = (state.w115 ^ state.w95);

        state.w95 = (state.w32 & ~state.w95);

        state.w115 = (state.w115 & ~state.w149);

        state.w115 = (state.w126 ^ state.w115);

        state.w93 = (state.w115 ^ state.w93);

        state.w103 = (state.w149 | state.w103);

        state.w103 = (state.w142 ^ state.w103);

        state.w159 = (state.w103 ^ state.w159);

        state.w103 = (state.w164 ^ state.w24);

        state.w142 = (state.w24 & ~state.w120);

        state.w142 = (state.w150 ^ state.w142);

        state.w115 = (state.w24 & state.w150);

        state.w157 = (state.w115 ^ state.w157);

        state.w115 = (state.w24 & ~state.w135);

        state.w140 = (state.w24 ^ state.w140);

        state.w126 = (state.w149 & ~state.w140);

        state.w126 = (state.w107 ^ state.w126);

        state.w95 = (state.w126 ^ state.w95);

        state.w126 = (state.w24 & ~state.w164);

        state.w126 = (state.w164 ^ state.w126);

        state.w113 = (state.w24 & ~state.w113);

        state.w113 = (state.w120 ^ state.w113);

        // On the next step w162 becomes w24 AND NOT (w24 AND NOT w2), which is w24 AND w2.
        state.w107 = (state.w24 & ~state.w2);

        state.w162 = (state.w24 & ~state.w107);

        state.w136 = (state.w135 | state.w162);

        state.w136 = (state.w125 ^ state.w136);

        state.w136 = (state.w136 & ~state.w149);

        state.w136 = (state.w140 ^ state.w136);

        state.w158 = (state.w136 ^ state.w158);

        state.w116 = (state.w162 ^ state.w116);

        state.w115 = (state.w162 ^ state.w115);

        // With the next step this gives w162 = w107 AND w135. The following pair gives w140 = w135
        // AND NOT w107, because (a OR b) XOR b equals a AND NOT b.
        state.w162 = (state.w107 & ~state.w135);

        state.w162 = (state.w107 ^ state.w162);

        state.w136 = (state.w32 & ~state.w162);

        state.w140 = (state.w135 | state.w107);

        state.w140 = (state.w107 ^ state.w140);

        state.w140 = (state.w149 & ~state.w140);

        state.w140 = (state.w125 ^ state.w140);

        state.w136 = (state.w140 ^ state.w136);

        state.w140 = (state.w149 | state.w107);

        state.w140 = (state.w115 ^ state.w140);

        state.w140 = (state.w32 & state.w140);

        state.w140 = (state.w162 ^ state.w140);

        state.w107 = (state.w135 | state.w107);

        state.w107 = (state.w91 ^ state.w107);

        state.w107 = (state.w149 | state.w107);

        state.w107 = (state.w116 ^ state.w107);

        // The XOR with w32 completes w107, which is later gated by w40 and folded into w37.
        state.w107 = (state.w107 ^ state.w32);

        state.w116 = (state.w24 & ~state.w76);

        state.w116 = (state.w79 ^ state.w116);

        state.w91 = (state.w0 | state.w116);

        state.w91 = (state.w113 ^ state.w91);

        state.w116 = (state.w0 | state.w116);

        state.w116 = (state.w76 ^ state.w116);

        state.w113 = (state.w24 & ~state.w32);

        state.w113 = (state.w120 ^ state.w113);

        state.w113 = (state.w0 | state.w113);

        state.w113 = (state.w142 ^ state.w113);

        state.w79 = (state.w24 & ~state.w79);

        state.w79 = (state.w164 ^ state.w79);

        state.w79 = (state.w0 | state.w79);

        state.w79 = (state.w161 ^ state.w79);

        // With the next step w161 becomes w32 OR w24. Example: w24 = 1 and w32 = 0 give 1, then 0
        // XOR 1 = 1.
        state.w161 = (state.w24 & ~state.w32);

        state.w161 = (state.w32 ^ state.w161);

        state.w164 = (state.w161 & ~state.w0);

        state.w164 = (state.w24 ^ state.w164);

        state.w161 = (state.w0 | state.w161);

        state.w76 = (state.w24 & state.w76);

        state.w76 = (state.w32 ^ state.w76);

        state.w161 = (state.w76 ^ state.w161);

        state.w142 = (state.w0 | state.w76);

        state.w142 = (state.w103 ^ state.w142);

        state.w120 = (state.w24 & ~state.w32);

        state.w120 = (state.w0 | state.w120);

        state.w120 = (state.w126 ^ state.w120);

        state.w150 = (state.w24 & state.w150);

        state.w150 = (state.w16 ^ state.w150);

        state.w150 = (state.w0 & state.w150);

        state.w150 = (state.w103 ^ state.w150);

        state.w87 = (state.w163 ^ state.w87);

        state.w87 = (state.w57 | state.w87);

        state.w87 = (state.w108 ^ state.w87);

        state.w87 = (state.w87 & state.w27);

        state.w87 = (state.w75 ^ state.w87);

        // w44 is folded and then paired with w6 in AND, AND-NOT, XOR and OR forms. Those results
        // feed the w28 and w36 combinations down to the w59 rebuild.
        state.w44 = (state.w87 ^ state.w44);

        state.w87 = (state.w44 & ~state.w6);

        state.w75 = (state.w6 & ~state.w44);

        // With the next step this leaves w108 = w75 AND w28, since x XOR (x AND NOT y) equals x
        // AND y.
        state.w108 = (state.w75 & ~state.w28);

        state.w108 = (state.w75 ^ state.w108);

        state.w108 = (state.w108 & ~state.w36);

        state.w75 = (state.w75 & ~state.w28);

        state.w75 = (state.w87 ^ state.w75);

        state.w163 = (state.w75 & ~state.w36);

        state.w75 = (state.w75 & ~state.w36);

        state.w103 = (state.w44 ^ state.w6);

        state.w126 = (state.w103 & ~state.w28);

        state.w162 = (state.w44 & state.w6);

        // This gives w115 = w6 AND NOT w44, since w162 is w44 AND w6.
        state.w115 = (state.w6 & ~state.w162);

        state.w71 = (state.w115 ^ state.w71);

        state.w125 = (state.w28 | state.w115);

        state.w125 = (state.w87 ^ state.w125);

        state.w125 = (state.w125 ^ state.w36);

        state.w111 = (state.w115 ^ state.w111);

        state.w134 = (state.w111 & ~state.w36);

        state.w75 = (state.w111 ^ state.w75);

        state.w13 = (state.w162 ^ state.w13);

        state.w160 = (state.w13 ^ state.w160);

        state.w92 = (state.w162 & ~state.w28);

        state.w92 = (state.w92 & ~state.w36);

        state.w92 = (state.w115 ^ state.w92);

        state.w115 = (state.w28 | state.w162);

        state.w67 = (state.w6 | state.w44);

        state.w114 = (state.w67 & ~state.w28);

        // With the next step w123 becomes w28 AND NOT w67 before w36 is XORed in.
        state.w123 = (state.w28 | state.w67);

        state.w123 = (state.w67 ^ state.w123);

        state.w123 = (state.w123 ^ state.w36);

        state.w59 = (state.w28 | state.w67);

        state.w59 = (state.w87 ^ state.w59);

        state.w72 = (state.w59 ^ state.w72);

        state.w59 = (state.w67 & ~state.w28);

        state.w59 = (state.w162 ^ state.w59);

        state.w59 = (state.w59 & ~state.w36);

        state.w87 = (state.w67 & ~state.w6);

        state.w163 = (state.w87 ^ state.w163);

        state.w126 = (state.w87 ^ state.w126);

        state.w128 = (state.w126 ^ state.w128);

        state.w126 = (state.w36 & ~state.w126);

        state.w126 = (state.w111 ^ state.w126);

        state.w111 = (state.w28 | state.w87);

        state.w111 = (state.w162 ^ state.w111);

        state.w134 = (state.w111 ^ state.w134);

        state.w114 = (state.w87 ^ state.w114);

        state.w114 = (state.w36 | state.w114);

        state.w114 = (state.w13 ^ state.w114);

        state.w67 = (state.w28 | state.w67);

        state.w67 = (state.w103 ^ state.w67);

        state.w59 = (state.w67 ^ state.w59);

        // w48 is reused here. Its folded value has already been read for the last time, and the
        // AND reads it once more, together with the incoming w78, before it is overwritten.
        state.w48 = (state.w78 & state.w48);

        state.w48 = (state.w69 ^ state.w48);

        state.w86 = (state.w48 | state.w86);

        state.w86 = (state.w131 ^ state.w86);

        // w1 is folded and then combined with w17, w25, w33, w9 and w63 in the block that follows.
        state.w1 = (state.w86 ^ state.w1);

        state.w86 = (state.w17 & state.w1);

        state.w131 = (state.w17 & ~state.w86);

        state.w131 = (state.w25 | state.w131);

        state.w131 = (state.w33 & state.w131);

        state.w73 = (state.w86 ^ state.w73);

        state.w73 = (state.w33 & ~state.w73);

        state.w133 = (state.w73 ^ state.w133);

        state.w133 = (state.w63 | state.w133);

        // With the next step this leaves w73 = w86 AND w25. w86 is then overwritten from this w73
        // on the line after.
        state.w73 = (state.w86 & ~state.w25);

        state.w73 = (state.w86 ^ state.w73);

        state.w86 = (state.w33 & state.w73);

        state.w73 = (state.w33 & ~state.w73);

        state.w48 = (state.w1 ^ state.w17);

        state.w69 = (state.w25 | state.w48);

        // With the next step w78 becomes w25 AND NOT w48. The pair after that gives w67 = w48 AND
        // w25.
        state.w78 = (state.w25 | state.w48);

        state.w78 = (state.w48 ^ state.w78);

        state.w78 = (state.w33 & ~state.w78);

        state.w67 = (state.w48 & ~state.w25);

        state.w67 = (state.w48 ^ state.w67);

        state.w86 = (state.w67 ^ state.w86);

        state.w131 = (state.w67 ^ state.w131);

        state.w85 = (state.w48 ^ state.w85);

        state.w78 = (state.w85 ^ state.w78);

        state.w78 = (state.w9 | state.w78);

        state.w78 = (state.w131 ^ state.w78);

        state.w78 = (state.w63 | state.w78);

        state.w131 = (state.w33 & state.w85);

        state.w85 = (state.w85 & ~state.w33);

        state.w48 = (state.w25 | state.w48);

        state.w48 = (state.w1 ^ state.w48);

        state.w67 = (state.w1 & ~state.w17);

        state.w67 = (state.w67 ^ state.w25);

        state.w85 = (state.w67 ^ state.w85);

        state.w103 = (state.w25 | state.w1);

        state.w103 = (state.w33 & ~state.w103);

        state.w103 = (state.w48 ^ state.w103);

        state.w103 = (state.w103 & ~state.w9);

        // After the AND-NOT with w17 further on, w48 becomes (w1 OR w17) AND NOT w17, which is w1
        // AND NOT w17.
        state.w48 = (state.w1 | state.w17);

        state.w13 = (state.w33 & state.w48);

        state.w13 = (state.w67 ^ state.w13);

        state.w103 = (state.w13 ^ state.w103);

        state.w48 = (state.w48 & ~state.w17);

        state.w131 = (state.w48 ^ state.w131);

        state.w131 = (state.w9 | state.w131);

        state.w131 = (state.w86 ^ state.w131);

        state.w131 = (state.w63 & state.w131);

        state.w65 = (state.w1 | state.w65);

        state.w65 = (state.w97 ^ state.w65);

        // w60 is folded and becomes the gate for w128, w71, w94, w115, w92, w59, w72 and w160 in
        // the steps that follow.
        state.w60 = (state.w65 ^ state.w60);

        state.w65 = (state.w38 | state.w60);

        state.w128 = (state.w60 & ~state.w128);

        state.w128 = (state.w75 ^ state.w128);

        state.w71 = (state.w60 & state.w71);

        state.w71 = (state.w108 ^ state.w71);

        state.w71 = (state.w71 | state.w52);

        state.w108 = (state.w60 & ~state.w22);

        state.w75 = (state.w22 | state.w108);

        state.w94 = (state.w60 & ~state.w94);

        state.w94 = (state.w134 ^ state.w94);

        state.w115 = (state.w60 & ~state.w115);

        state.w115 = (state.w163 ^ state.w115);

        state.w115 = (state.w52 | state.w115);

        state.w163 = (state.w22 | state.w60);

        state.w92 = (state.w60 & state.w92);

        state.w92 = (state.w125 ^ state.w92);

        state.w71 = (state.w92 ^ state.w71);

        // w3 is folded here, and w5, w23 and w10 a few steps later. Each is folded at the end of
        // its own chain, after all the terms that read it in that chain.
        state.w3 = (state.w71 ^ state.w3);

        state.w59 = (state.w60 & ~state.w59);

        state.w59 = (state.w126 ^ state.w59);

        state.w115 = (state.w59 ^ state.w115);

        state.w115 = (state.w115 ^ state.w17);

        state.w59 = (state.w60 & state.w22);

        state.w126 = (state.w22 & ~state.w60);

        state.w71 = (state.w38 & ~state.w126);

        state.w92 = (state.w22 & ~state.w126);

        state.w72 = (state.w60 & state.w72);

        state.w72 = (state.w123 ^ state.w72);

        state.w72 = (state.w52 | state.w72);

        state.w72 = (state.w94 ^ state.w72);

        state.w23 = (state.w72 ^ state.w23);

        state.w160 = (state.w60 & state.w160);

        state.w160 = (state.w114 ^ state.w160);

        state.w160 = (state.w160 & ~state.w52);

        state.w160 = (state.w128 ^ state.w160);

        state.w5 = (state.w160 ^ state.w5);

        state.w160 = (state.w60 ^ state.w22);

        state.w127 = (state.w1 | state.w127);

        state.w127 = (state.w80 ^ state.w127);

        state.w10 = (state.w127 ^ state.w10);

        state.w127 = (state.w1 & ~state.w25);

        state.w127 = (state.w17 ^ state.w127);

        state.w73 = (state.w127 ^ state.w73);

        // With the next step w127 becomes w25 AND NOT w1, since (a OR b) XOR b equals a AND NOT b.
        state.w127 = (state.w25 | state.w1);

        state.w127 = (state.w1 ^ state.w127);

        state.w80 = (state.w33 & ~state.w127);

        state.w80 = (state.w69 ^ state.w80);

        state.w80 = (state.w9 | state.w80);

        state.w137 = (state.w1 | state.w137);

        state.w137 = (state.w152 ^ state.w137);

        // w8 is folded and then used as the AND mask for the w151, w157, w76, w120, w161, w164 and
        // w110 terms. The results lead to the folds into w41, w27, w31 and w84.
        state.w8 = (state.w137 ^ state.w8);

        state.w151 = (state.w8 & state.w151);

        state.w151 = (state.w116 ^ state.w151);

        state.w151 = (state.w62 & state.w151);

        state.w157 = (state.w8 & state.w157);

        state.w157 = (state.w79 ^ state.w157);

        state.w157 = (state.w157 | state.w62);

        state.w76 = (state.w8 & state.w76);

        state.w76 = (state.w139 ^ state.w76);

        state.w76 = (state.w62 | state.w76);

        state.w120 = (state.w8 & state.w120);

        state.w120 = (state.w91 ^ state.w120);

        state.w120 = (state.w120 & ~state.w62);

        state.w161 = (state.w8 & state.w161);

        state.w161 = (state.w113 ^ state.w161);

        state.w76 = (state.w161 ^ state.w76);

        state.w41 = (state.w76 ^ state.w41);

        state.w164 = (state.w8 & ~state.w164);

        state.w164 = (state.w142 ^ state.w164);

        state.w157 = (state.w164 ^ state.w157);

        state.w27 = (state.w157 ^ state.w27);

        // With the next step w157 becomes w5 AND w27. Example: both 1 give 0 here, then 1 XOR 0 =
        // 1.
        state.w157 = (state.w5 & ~state.w27);

        state.w157 = (state.w5 ^ state.w157);

        state.w142 = (state.w27 | state.w5);

        state.w76 = (state.w5 ^ state.w27);

        state.w161 = (state.w5 & ~state.w27);

        state.w151 = (state.w164 ^ state.w151);

        state.w31 = (state.w151 ^ state.w31);

        state.w110 = (state.w8 & state.w110);

        state.w110 = (state.w150 ^ state.w110);

        state.w120 = (state.w110 ^ state.w120);

        state.w84 = (state.w120 ^ state.w84);

        state.w120 = (state.w5 | state.w84);

        state.w110 = (state.w5 & ~state.w84);

        state.w64 = (state.w64 & ~state.w1);

        state.w64 = (state.w145 ^ state.w64);

        // w58 is folded before it is paired with w34, w42 and w26. The two steps that build w139
        // leave w58 AND w34.
        state.w58 = (state.w64 ^ state.w58);

        state.w64 = (state.w42 & state.w58);

        state.w145 = (state.w34 ^ state.w58);

        state.w150 = (state.w42 & state.w145);

        state.w151 = (state.w34 & ~state.w58);

        state.w164 = (state.w58 | state.w151);

        state.w113 = (state.w34 | state.w58);

        state.w91 = (state.w58 & ~state.w34);

        state.w139 = (state.w58 & ~state.w91);

        state.w79 = (state.w50 & ~state.w91);

        state.w116 = (state.w1 & ~state.w25);

        state.w137 = (state.w116 & ~state.w33);

        state.w137 = (state.w9 | state.w137);

        state.w137 = (state.w85 ^ state.w137);

        state.w133 = (state.w137 ^ state.w133);

        // w40 is folded and then gates the w140, w89, w95 and w93 terms. These produce the second
        // folds of w15, w37 and w19.
        state.w40 = (state.w133 ^ state.w40);

        state.w140 = (state.w40 & ~state.w140);

        state.w140 = (state.w136 ^ state.w140);

        state.w15 = (state.w140 ^ state.w15);

        state.w140 = (state.w15 & ~state.w23);

        state.w136 = (state.w31 | state.w15);

        state.w133 = (state.w15 & state.w23);

        state.w89 = (state.w40 & ~state.w89);

        state.w89 = (state.w158 ^ state.w89);

        state.w89 = (state.w89 ^ state.w1);

        state.w158 = (state.w89 & state.w115);

        state.w95 = (state.w40 & ~state.w95);

        state.w95 = (state.w107 ^ state.w95);

        state.w37 = (state.w95 ^ state.w37);

        state.w95 = (state.w37 & ~state.w5);

        state.w107 = (state.w5 | state.w37);

        state.w93 = (state.w40 & state.w93);

        state.w93 = (state.w159 ^ state.w93);

        state.w19 = (state.w93 ^ state.w19);

        state.w93 = (state.w19 & ~state.w27);

        state.w159 = (state.w27 | state.w19);

        state.w116 = (state.w33 & state.w116);

        state.w116 = (state.w127 ^ state.w116);

        state.w116 = (state.w9 | state.w116);

        state.w116 = (state.w73 ^ state.w116);

        state.w131 = (state.w116 ^ state.w131);

        // w26 is folded and then drives the block that produces w7, w21, w57 and w47.
        state.w26 = (state.w131 ^ state.w26);

        state.w131 = (state.w26 & ~state.w113);

        state.w131 = (state.w42 & state.w131);

        state.w73 = (state.w26 & ~state.w58);

        state.w73 = (state.w42 | state.w73);

        state.w113 = (state.w113 ^ state.w26);

        state.w131 = (state.w113 ^ state.w131);

        state.w127 = (state.w26 & state.w34);

        state.w127 = (state.w58 ^ state.w127);

        state.w127 = (state.w42 & state.w127);

        state.w137 = (state.w26 & ~state.w91);

        state.w137 = (state.w151 ^ state.w137);

        state.w85 = (state.w42 & state.w137);

        state.w85 = (state.w139 ^ state.w85);

        state.w152 = (state.w26 & state.w164);

        state.w152 = (state.w34 ^ state.w152);

        state.w64 = (state.w152 ^ state.w64);

        state.w64 = (state.w50 & state.w64);

        state.w152 = (state.w135 | state.w26);

        state.w69 = (state.w2 | state.w152);

        state.w152 = (state.w2 | state.w152);

        state.w152 = (state.w26 ^ state.w152);

        state.w128 = (state.w26 & ~state.w34);

        state.w128 = (state.w145 ^ state.w128);

        state.w114 = (state.w42 & state.w128);

        state.w128 = (state.w128 & ~state.w42);

        state.w72 = (state.w26 & ~state.w139);

        state.w72 = (state.w58 ^ state.w72);

        state.w94 = (state.w26 & state.w135);

        state.w123 = (state.w94 & ~state.w34);

        state.w123 = (state.w118 ^ state.w123);

        state.w123 = (state.w123 & ~state.w105);

        state.w125 = (state.w94 & ~state.w2);

        state.w134 = (state.w94 ^ state.w2);

        state.w134 = (state.w134 | state.w34);

        state.w134 = (state.w94 ^ state.w134);

        state.w134 = (state.w105 | state.w134);

        state.w97 = (state.w26 & ~state.w91);

        state.w97 = (state.w91 ^ state.w97);

        state.w97 = (state.w97 & ~state.w42);

        state.w97 = (state.w137 ^ state.w97);

        state.w79 = (state.w97 ^ state.w79);

        state.w97 = (state.w135 ^ state.w26);

        state.w69 = (state.w97 ^ state.w69);

        state.w137 = (state.w34 & state.w69);

        state.w137 = (state.w105 | state.w137);

        state.w69 = (state.w34 & ~state.w69);

        state.w86 = (state.w2 | state.w97);

        state.w48 = (state.w86 | state.w34);

        state.w48 = (state.w152 ^ state.w48);

        state.w134 = (state.w48 ^ state.w134);

        state.w134 = (state.w10 & state.w134);

        state.w86 = (state.w86 & ~state.w34);

        state.w48 = (state.w26 & ~state.w135);

        state.w96 = (state.w48 ^ state.w96);

        state.w96 = (state.w96 & ~state.w105);

        state.w152 = (state.w48 ^ state.w2);

        // Because w48 was just w26 AND NOT w135, this step leaves w26 AND w135.
        state.w48 = (state.w26 & ~state.w48);

        state.w48 = (state.w2 | state.w48);

        state.w48 = (state.w94 ^ state.w48);

        state.w48 = (state.w34 & ~state.w48);

        state.w48 = (state.w97 ^ state.w48);

        state.w13 = (state.w26 & state.w91);

        state.w13 = (state.w91 ^ state.w13);

        state.w13 = (state.w42 & ~state.w13);

        state.w13 = (state.w113 ^ state.w13);

        state.w64 = (state.w13 ^ state.w64);

        state.w13 = (state.w26 & ~state.w34);

        state.w13 = (state.w58 ^ state.w13);

        state.w128 = (state.w13 ^ state.w128);

        state.w128 = (state.w50 & ~state.w128);

        state.w113 = (state.w42 & ~state.w13);

        state.w113 = (state.w72 ^ state.w113);

        state.w113 = (state.w50 & state.w113);

        // With the next step w72 becomes w145 OR w26, since a XOR (b AND NOT a) equals a OR b.
        state.w72 = (state.w26 & ~state.w145);

        state.w72 = (state.w145 ^ state.w72);

        state.w150 = (state.w72 ^ state.w150);

        state.w150 = (state.w50 & ~state.w150);

        state.w150 = (state.w85 ^ state.w150);

        state.w150 = (state.w4 | state.w150);

        state.w72 = (state.w42 & ~state.w72);

        state.w85 = (state.w26 & ~state.w151);

        state.w85 = (state.w145 ^ state.w85);

        state.w85 = (state.w42 | state.w85);

        state.w85 = (state.w13 ^ state.w85);

        state.w113 = (state.w85 ^ state.w113);

        state.w150 = (state.w113 ^ state.w150);

        state.w7 = (state.w150 ^ state.w7);

        state.w136 = (state.w7 & state.w136);

        state.w150 = (state.w26 & ~state.w34);

        state.w150 = (state.w139 ^ state.w150);

        state.w139 = (state.w42 & ~state.w150);

        state.w139 = (state.w150 ^ state.w139);

        state.w150 = (state.w26 & state.w58);

        state.w150 = (state.w145 ^ state.w150);

        state.w145 = (state.w42 & state.w150);

        state.w145 = (state.w34 ^ state.w145);

        state.w145 = (state.w50 & state.w145);

        state.w145 = (state.w127 ^ state.w145);

        state.w145 = (state.w4 | state.w145);

        state.w73 = (state.w150 ^ state.w73);

        state.w128 = (state.w73 ^ state.w128);

        state.w145 = (state.w128 ^ state.w145);

        state.w21 = (state.w145 ^ state.w21);

        // On the next step w128 becomes w37 AND w21, because w145 is w37 AND NOT w21.
        state.w145 = (state.w37 & ~state.w21);

        state.w128 = (state.w37 & ~state.w145);

        state.w107 = (state.w145 ^ state.w107);

        state.w107 = (state.w107 & ~state.w84);

        state.w107 = (state.w21 ^ state.w107);

        state.w73 = (state.w5 | state.w145);

        state.w73 = (state.w37 ^ state.w73);

        state.w73 = (state.w84 | state.w73);

        state.w150 = (state.w5 | state.w145);

        state.w127 = (state.w145 & ~state.w5);

        state.w113 = (state.w21 & ~state.w37);

        state.w85 = (state.w5 | state.w113);

        state.w13 = (state.w5 | state.w113);

        state.w13 = (state.w128 ^ state.w13);

        state.w128 = (state.w37 | state.w113);

        state.w85 = (state.w128 ^ state.w85);

        state.w85 = (state.w84 | state.w85);

        state.w128 = (state.w128 & ~state.w5);

        state.w128 = (state.w21 ^ state.w128);

        state.w85 = (state.w128 ^ state.w85);

        state.w113 = (state.w113 & ~state.w5);

        state.w113 = (state.w145 ^ state.w113);

        state.w110 = (state.w113 ^ state.w110);

        state.w113 = (state.w37 | state.w21);

        state.w95 = (state.w113 ^ state.w95);

        state.w113 = (state.w84 & ~state.w95);

        state.w113 = (state.w21 ^ state.w113);

        state.w73 = (state.w95 ^ state.w73);

        state.w95 = (state.w21 ^ state.w5);

        state.w145 = (state.w95 | state.w84);

        state.w145 = (state.w127 ^ state.w145);

        state.w95 = (state.w95 | state.w84);

        state.w95 = (state.w13 ^ state.w95);

        state.w13 = (state.w21 ^ state.w37);

        state.w150 = (state.w13 ^ state.w150);

        state.w120 = (state.w150 ^ state.w120);

        state.w150 = (state.w26 & state.w164);

        state.w72 = (state.w150 ^ state.w72);

        state.w72 = (state.w50 & state.w72);

        state.w72 = (state.w131 ^ state.w72);

        state.w72 = (state.w72 & ~state.w4);

        state.w72 = (state.w79 ^ state.w72);

        // w57 is folded a second time. The identical ANDs below are kept in separate wires: w72
        // and w79 hold w57 AND NOT w41, and w131, w150 and w128 hold w57 AND w41.
        state.w57 = (state.w72 ^ state.w57);

        state.w72 = (state.w57 & ~state.w41);

        state.w79 = (state.w57 & ~state.w41);

        state.w131 = (state.w57 & state.w41);

        state.w150 = (state.w57 & state.w41);

        state.w13 = (state.w57 & state.w3);

        state.w127 = (state.w41 ^ state.w57);

        state.w127 = (state.w3 & state.w127);

        state.w128 = (state.w57 & state.w41);

        state.w164 = (state.w26 & state.w164);

        state.w164 = (state.w151 ^ state.w164);

        state.w114 = (state.w164 ^ state.w114);

        state.w114 = (state.w50 & ~state.w114);

        state.w114 = (state.w139 ^ state.w114);

        state.w114 = (state.w114 & ~state.w4);

        state.w114 = (state.w64 ^ state.w114);

        state.w47 = (state.w114 ^ state.w47);

        // With the next step w64 becomes w135 OR w26, since (b AND NOT a) OR a equals a OR b.
        state.w114 = (state.w135 & ~state.w26);

        state.w64 = (state.w114 | state.w26);

        state.w139 = (state.w64 & ~state.w2);

        state.w139 = (state.w135 ^ state.w139);

        state.w86 = (state.w139 ^ state.w86);

        state.w137 = (state.w86 ^ state.w137);

        state.w134 = (state.w137 ^ state.w134);

        state.w134 = (state.w134 ^ state.w25);

        state.w137 = (state.w115 | state.w134);

        state.w86 = (state.w134 & ~state.w115);

        state.w164 = (state.w115 | state.w134);

        state.w151 = (state.w134 & ~state.w115);

        state.w69 = (state.w139 ^ state.w69);

        state.w64 = (state.w64 & ~state.w2);

        state.w64 = (state.w64 & ~state.w34);

        state.w64 = (state.w125 ^ state.w64);

        state.w64 = (state.w10 & ~state.w64);

        state.w141 = (state.w114 ^ state.w141);

        state.w141 = (state.w141 | state.w34);

        state.w141 = (state.w2 ^ state.w141);

        state.w141 = (state.w105 | state.w141);

        state.w125 = (state.w2 | state.w114);

        state.w125 = (state.w135 ^ state.w125);

        state.w91 = (state.w34 & state.w125);

        state.w91 = (state.w152 ^ state.w91);

        state.w91 = (state.w91 & ~state.w105);

        state.w91 = (state.w48 ^ state.w91);

        state.w125 = (state.w125 & ~state.w34);

        state.w125 = (state.w97 ^ state.w125);

        state.w141 = (state.w125 ^ state.w141);

        // With the next step w125 becomes w114 AND w2.
        state.w125 = (state.w114 & ~state.w2);

        state.w125 = (state.w114 ^ state.w125);

        state.w125 = (state.w34 & state.w125);

        state.w125 = (state.w118 ^ state.w125);

        state.w123 = (state.w125 ^ state.w123);

        state.w123 = (state.w10 & ~state.w123);

        state.w123 = (state.w91 ^ state.w123);

        // w39 is folded last. The combinations with w31 that follow, together with the final w67
        // rebuild, are the values left in the state when the method returns.
        state.w39 = (state.w123 ^ state.w39);

        state.w123 = (state.w39 & ~state.w31);

        state.w91 = (state.w31 ^ state.w39);

        state.w125 = (state.w39 & ~state.w31);

        state.w118 = (state.w39 & state.w31);

        state.w48 = (state.w39 & state.w31);

        state.w67 = (state.w2 | state.w114);

        state.w67 = (state.w97 ^ state.w67);
    }
}
